/*
 * Checks the Santa's goals: the order and kind of goals in both selectors, and when the follow
 * goal at priority 6 and the stroll goal at priority 7 may start or continue. It also checks the
 * teleport the follow goal makes past 32 blocks, and which creeper or monster the two
 * nearest-target goals accept. Each test starts on a fresh ServerLevel with the player at x 0.5
 * and the Santa at x 10.5, 10 blocks apart.
 */
package com.pritevex.battlepets.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.pritevex.battlepets.Host;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.junit.jupiter.api.Test;

class SantaAiTest {
    static { Host.load(); }
    private final ServerLevel level = new ServerLevel();
    private final Player owner = Host.player(level, 0.5, 1, 0.5);
    private final SantaEntity santa = Host.santa(level, 10.5, 1, 0.5);
    private final Goal follow = goal(santa.f_21345_, 6);

    /**
     * Returns the first goal at the given priority. Priority 8 holds two goals, so lookups use
     * only priorities that appear once.
     */
    private static Goal goal(GoalSelector selector, int priority) {
        return selector.goals.stream().filter(e -> e.priority() == priority).findFirst().get().goal();
    }

    /**
     * Each entry reads as the priority followed by the class name, for example 6SantaFollowGoal.
     * An anonymous goal class is named by its superclass.
     */
    private static List<String> names(GoalSelector selector) {
        return selector.goals.stream().map(e -> e.priority() + (e.goal().getClass().isAnonymousClass()
                ? e.goal().getClass().getSuperclass() : e.goal().getClass()).getSimpleName()).toList();
    }

    private <T extends Monster> T spawn(EntityType.EntityFactory<T> factory, double x) {
        return Host.mob(level, factory, x, 1, 0.5);
    }

    @Test
    void registersGoalsAndFollowsTheOwner() {
        // Both lists are compared whole, so adding, removing or reordering a goal fails here.
        assertEquals(List.of("0FloatGoal", "1SitWhenOrderedToGoal", "2RangedAttackGoal", "3TemptGoal", "6SantaFollowGoal",
                "7WaterAvoidingRandomStrollGoal", "8LookAtPlayerGoal", "8RandomLookAroundGoal"), names(santa.f_21345_));
        assertEquals(List.of("1OwnerHurtByTargetGoal", "2OwnerHurtTargetGoal", "3HurtByTargetGoal",
                "4NearestAttackableTargetGoal", "5NearestAttackableTargetGoal"), names(santa.f_21346_));
        // Follow can't start without an owner. Once the Santa is owned at 10 blocks, follow starts
        // and sets the navigation target to the owner. At 7.9 blocks it can't start, and at 2
        // blocks it can't continue.
        assertFalse(follow.m_8036_());
        santa.m_21828_(owner);
        assertTrue(follow.m_8036_());
        follow.m_8056_();
        follow.m_8037_();
        assertEquals(owner, santa.m_21573_().target);
        assertTrue(follow.m_8045_());
        santa.m_6034_(8.4, 1, 0.5);
        assertFalse(follow.m_8036_());
        santa.m_6034_(2.5, 1, 0.5);
        assertFalse(follow.m_8045_());
    }

    @Test
    void followAndWanderConditions() {
        Goal wander = goal(santa.f_21345_, 7);
        santa.m_21828_(owner);
        // Sitting blocks follow. Wander can start only in command state 2, and follow stays off
        // once the loop leaves that state.
        santa.m_21839_(true);
        assertFalse(follow.m_8036_());
        santa.m_21839_(false);
        for (int state = 0; state < 3; state++) {
            santa.setCommandState(state);
            assertEquals(state == 2, wander.m_8036_());
        }
        assertFalse(follow.m_8036_());
        // Follow is still off right after m_6504_, and it can start only after 24 m_8119_ calls.
        // Any non-zero interaction tick count then blocks both follow and wander.
        santa.m_6504_(owner, 1);
        assertFalse(follow.m_8036_());
        for (int i = 0; i < 24; i++) santa.m_8119_();
        assertTrue(follow.m_8036_());
        santa.setInteractionTicks(1);
        assertFalse(follow.m_8036_());
        assertFalse(wander.m_8036_());
    }

    @Test
    void teleportsPast32Blocks() {
        santa.m_21828_(owner);
        santa.m_6034_(40.5, 1, 0.5);
        // This random returns 1 for bound 3 and bound - 1 for any other bound, so the teleport
        // spot is fixed.
        santa.f_19796_ = new RandomSource() { @Override public int m_188503_(int bound) { return bound == 3 ? 1 : bound - 1; } };
        assertTrue(follow.m_8036_());
        follow.m_8056_();
        follow.m_8037_();
        // With the Santa 40 blocks out and no floor, start and tick leave x at 40.5 and the
        // navigation reports done. Once a 7 by 7 floor at y 0 is laid around the origin, the same
        // calls move the Santa to x 3.5, z 3.5.
        assertEquals(40.5, santa.m_20185_());
        assertTrue(santa.m_21573_().m_26571_());
        var floor = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) level.setBlock(new BlockPos(x, 0, z), floor);
        follow.m_8056_();
        follow.m_8037_();
        assertEquals(3.5, santa.m_20185_());
        assertEquals(3.5, santa.m_20189_());
    }

    @Test
    void targetPredicates() {
        // Priority 4 handles creepers and priority 5 other monsters. A monster 21 blocks from the
        // Santa is ignored and one at 18.5 is accepted. A creeper 15 away is accepted until the
        // Santa is owned; after that it is accepted at -9.5, 10 blocks from the owner.
        Goal creepers = goal(santa.f_21346_, 4), monsters = goal(santa.f_21346_, 5);
        var monster = spawn((type, l) -> new Monster(type, l) {}, 31.5);
        assertFalse(monsters.m_8036_());
        monster.m_6034_(29, 1, 0.5);
        assertTrue(monsters.m_8036_());
        assertFalse(creepers.m_8036_());
        var creeper = spawn(Creeper::new, 25.5);
        assertTrue(creepers.m_8036_());
        santa.m_21828_(owner);
        assertFalse(creepers.m_8036_());
        creeper.m_6034_(-9.5, 1, 0.5);
        assertTrue(creepers.m_8036_());
    }
}
