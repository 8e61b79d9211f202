// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/** A goal that picks a target in m_8036_ and sets it on start. */
public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected LivingEntity targetMob;

    protected TargetGoal(Mob mob) { this.mob = mob; }

    protected boolean pick(LivingEntity target) {
        targetMob = target;
        return target != null;
    }

    @Override
    public void m_8056_() { mob.m_6710_(targetMob); }
}
