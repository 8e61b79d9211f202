// Stand-in for the host, written from its callers.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    protected final PathNavigation f_21344_ = new PathNavigation();
    private final LookControl lookControl = new LookControl();
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Runs m_8099_ on either side, where Minecraft registers goals only when the level is not
        // client side.
        m_8099_();
    }

    protected void m_8099_() {}

    public static AttributeSupplier.Builder m_21552_() {
        // Holds only the follow range, where Minecraft's version starts from the living-entity
        // attributes and also adds attack knockback.
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22277_, 16);
    }

    public LivingEntity m_5448_() { return target; }

    /** Posts LivingChangeTargetEvent; a cancelled change keeps the old target. */
    public void m_6710_(LivingEntity target) {
        LivingChangeTargetEvent event = MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target));
        if (!event.isCanceled()) this.target = event.getNewTarget();
    }

    public PathNavigation m_21573_() { return f_21344_; }
    public LookControl m_21563_() { return lookControl; }
    /** Nothing is leashed in the stand-in. */
    public boolean m_21523_() { return false; }
    public float m_21439_(BlockPathTypes type) { return pathfindingMalus.getOrDefault(type, type.malus); }
    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }

    /**
     * Returns the data untouched; Minecraft's version also adds a random follow-range bonus and
     * sets left-handedness at random.
     */
    public Object m_6518_(ServerLevel level, DifficultyInstance difficulty, MobSpawnType reason, Object data, CompoundTag tag) {
        return data;
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    protected SoundEvent m_7515_() { return null; }
    public int m_8100_() { return 80; }
    public int m_8085_() { return 40; }
    public int m_21529_() { return 10; }
    public int m_8132_() { return 40; }
}
