// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
    public OwnerHurtByTargetGoal(TamableAnimal mob) { super(mob); }

    /**
     * Minecraft's also requires the mob tame and not sitting.
     */
    @Override
    public boolean m_8036_() {
        LivingEntity owner = ((TamableAnimal) mob).m_269323_();
        return pick(owner == null ? null : owner.getLastHurtByMob());
    }
}
