// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;
    private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach,
            Predicate<LivingEntity> selector) {
        super(mob);
        this.targetType = targetType;
        this.selector = selector;
    }

    /** Picks the nearest entity of the type within follow range that the selector accepts. */
    @Override
    public boolean m_8036_() {
        double range = mob.getAttributeValue(Attributes.f_22277_);
        return pick(mob.m_9236_().m_45976_(targetType, mob.m_20191_().m_82377_(range, 4, range)).stream()
                .filter(e -> e != mob && selector.test(e))
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null));
    }
}
