// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;

public class HurtByTargetGoal extends TargetGoal {
    public HurtByTargetGoal(Mob mob) { super(mob); }

    @Override
    public boolean m_8036_() { return pick(mob.getLastHurtByMob()); }
}
