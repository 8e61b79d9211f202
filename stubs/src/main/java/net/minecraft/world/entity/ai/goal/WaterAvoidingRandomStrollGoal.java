// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private final Mob mob;

    public WaterAvoidingRandomStrollGoal(Mob mob, double speed) { this.mob = mob; }

    /** Strolls when it has nowhere else to go. */
    @Override
    public boolean m_8036_() { return mob.m_21573_().m_26571_(); }
}
