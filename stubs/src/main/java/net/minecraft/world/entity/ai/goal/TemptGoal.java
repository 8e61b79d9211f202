// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    private final Mob mob;
    private final Ingredient items;

    public TemptGoal(Mob mob, double speed, Ingredient items, boolean scaredByMovement) {
        this.mob = mob;
        this.items = items;
    }

    /**
     * Checks only the main hand, where Minecraft's TemptGoal also accepts the off hand.
     */
    @Override
    public boolean m_8036_() {
        return mob.m_9236_().m_45976_(Player.class, mob.m_20191_().m_82377_(10, 10, 10)).stream()
                .anyMatch(p -> items.test(p.m_21120_(InteractionHand.MAIN_HAND)));
    }
}
