// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final Mob mob;

    public RangedAttackGoal(RangedAttackMob mob, double speed, int attackInterval, float attackRadius) { this.mob = (Mob) mob; }

    /**
     * Any target will do; Minecraft's needs it alive.
     */
    @Override
    public boolean m_8036_() { return mob.m_5448_() != null; }
}
