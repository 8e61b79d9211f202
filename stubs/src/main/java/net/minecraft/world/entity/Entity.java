// Stand-in for the host, written from its callers.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public final EntityType<?> type;
    public RandomSource f_19796_ = new RandomSource();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    /** The stand-in has no fluids: a run says whether the entity is in water. */
    public boolean inWater, shiftKeyDown;
    protected boolean noGravity;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean removed;
    private Component customName;
    private int ticksFrozen;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    public abstract Packet<ClientGamePacketListener> m_5654_();

    /**
     * Does nothing here, while the game's base tick handles fire, air and fluids.
     */
    public void m_8119_() {}
    public void m_7822_(byte id) {}
    public Level m_9236_() { return level; }
    public UUID getUUID() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20188_() { return y + m_20206_() * 0.85; }
    public float m_20205_() { return type.width; }
    public float m_20206_() { return type.height; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public AABB m_20191_() {
        double r = m_20205_() / 2;
        return new AABB(x - r, y, z - r, x + r, y + m_20206_(), z + r);
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public boolean m_20069_() { return inWater; }
    /** Nothing rides in the stand-in. */
    public boolean m_20159_() { return false; }

    public double m_20280_(Entity other) {
        double d = m_20182_().m_82554_(other.m_20182_());
        return d * d;
    }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public boolean isRemoved() { return removed; }
    public boolean m_146890_() { return ticksFrozen >= 140; }
    public void m_146917_(int ticks) { ticksFrozen = ticks; }
    public boolean m_142079_() { return true; }
    /**
     * Only records the stack in the level's drops, even when it is empty; the game spawns an item
     * entity.
     */
    public void m_19983_(ItemStack stack) { level.drops.add(stack); }

    /**
     * Always uses the neutral source and the block position, and ignores silence; the game uses
     * the entity's own source.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_5594_(null, m_20183_(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    /** Only living entities take damage in the stand-in. */
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Always false; the game also refuses removed and invulnerable entities.
     */
    public boolean m_6673_(DamageSource source) { return false; }
    public void m_6593_(Component name) { customName = name; }
    public Component m_7770_() { return customName; }
    public boolean m_8077_() { return customName != null; }
    public boolean m_5833_() { return false; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public RandomSource m_217043_() { return f_19796_; }
    public boolean m_6144_() { return shiftKeyDown; }
}
