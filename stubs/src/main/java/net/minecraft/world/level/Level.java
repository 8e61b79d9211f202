// Stand-in for the host, written from its callers.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** A plain world: its entities, blocks and block entities, and what a player would see or hear in it. */
public abstract class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<ParticleType<?>> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_7967_(Entity entity) {
        // Adds the entity even when a listener cancels the event, which in Forge keeps the entity
        // out of the level.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        return entities.add(entity);
    }

    public void m_7106_(ParticleType<?> type, double x, double y, double z, double xd, double yd, double zd) { particles.add(type); }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, pos));
    }

    public void m_7605_(Entity entity, byte id) { entityEvents.add(id); }
    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) { gameEvents.add(event); }

    /**
     * Includes spectators, which Minecraft's two-argument version leaves out.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.m_20191_().intersects(box)).map(type::cast).toList();
    }

    /** True where no block stands in the box. */
    public boolean m_45756_(Entity entity, AABB box) {
        // Counts every stored block as a full cube and ignores entities, where Minecraft uses each
        // block's collision shape and also checks entity collisions.
        return blocks.keySet().stream().noneMatch(pos -> new AABB(0, 0, 0, 1, 1, 1).m_82338_(pos).intersects(box));
    }

    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    public boolean m_7471_(BlockPos pos, boolean moving) {
        blockEntities.remove(pos);
        return blocks.remove(pos) != null;
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }

    /** Sets the state at a position, with a new block entity where its block has one. */
    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock block) blockEntities.put(pos, block.m_142194_(pos, state));
    }

    public Player getPlayerByUUID(UUID id) {
        return entities.stream().filter(e -> e instanceof Player && e.getUUID().equals(id)).map(Player.class::cast).findFirst().orElse(null);
    }

    public record Sound(SoundEvent sound, BlockPos pos) {}
}
