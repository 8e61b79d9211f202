// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public Entity m_19749_() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(x, y, z).m_82541_();
        double spread = 0.0075 * inaccuracy;
        m_20256_(new Vec3(direction.f_82479_ + f_19796_.m_188583_() * spread, direction.f_82480_ + f_19796_.m_188583_() * spread,
                direction.f_82481_ + f_19796_.m_188583_() * spread).m_82490_(velocity));
    }

    /**
     * Minecraft's check can also skip the owner until the projectile has left it.
     */
    protected boolean m_5603_(Entity target) { return !target.m_5833_() && !target.isRemoved(); }

    /**
     * Passes on only entity hits, where Minecraft also routes block hits.
     */
    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult hit) m_5790_(hit);
    }

    protected void m_5790_(EntityHitResult result) {}

    /** Hits the nearest entity in its path that m_5603_ accepts, then moves by its speed under gravity. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = m_20184_();
        m_9236_().m_45976_(Entity.class, m_20191_().expandTowards(motion)).stream()
                .filter(e -> e != this && m_5603_(e))
                .min(Comparator.comparingDouble(this::m_20280_))
                .ifPresent(e -> m_6532_(new EntityHitResult(e)));
        if (isRemoved()) return;
        // Moves with no air drag and passes through blocks, where Minecraft's thrown projectiles
        // slow by 0.99 each tick and stop at blocks.
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        if (!noGravity) m_20334_(motion.f_82479_, motion.f_82480_ - 0.03, motion.f_82481_);
    }
}
