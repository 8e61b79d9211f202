/*
 * Checks rules the mod adds to other mobs. A mob carrying the santa mark effect leaves a
 * RewardGiftEntity on the server and gives off sparkles on the client. A creeper keeps a player as
 * its target when a Santa is offered, and it gains one goal that can start only while a Santa is
 * in the level. Host.load runs once in the static block, and each test builds its own levels, so
 * their entity and particle lists start empty.
 */
package com.pritevex.battlepets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pritevex.battlepets.entity.RewardGiftEntity;
import com.pritevex.battlepets.entity.SantaEntity;
import com.pritevex.battlepets.init.EffectInit;
import com.pritevex.battlepets.init.ParticleInit;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class WorldRulesTest {
    static { Host.load(); }

    /**
     * Every creeper spawns at (3, 4, 5). A marked one gets the santa mark for 300 ticks at
     * amplifier 0.
     */
    private static Creeper creeper(Level level, boolean marked) {
        Creeper creeper = Host.mob(level, Creeper::new, 3, 4, 5);
        if (marked) creeper.m_7292_(new MobEffectInstance(EffectInit.SANTA_MARK.get(), 300, 0));
        return creeper;
    }

    @Test
    void aMarkedMobLeavesARewardGiftOnTheServerAndSparklesOnTheClient() {
        ServerLevel level = new ServerLevel();
        // Both creepers receive m_6469_ with 20, yet afterwards the list holds a single entity.
        // That entity is the RewardGiftEntity, so both creepers are gone and only the marked one
        // left a gift.
        creeper(level, true).m_6469_(new DamageSource(null), 20);
        creeper(level, false).m_6469_(new DamageSource(null), 20);
        RewardGiftEntity gift = assertInstanceOf(RewardGiftEntity.class, level.entities.get(0));
        assertEquals(1, level.entities.size());
        // The gift sits at the creeper's x and z, with y raised by 0.5, from 4 to 4.5.
        assertEquals(List.of(3.0, 4.5, 5.0), List.of(gift.m_20185_(), gift.m_20186_(), gift.m_20189_()));
        assertEquals(MobEffectCategory.HARMFUL, EffectInit.SANTA_MARK.get().getCategory());
        assertFalse(EffectInit.SANTA_MARK.get().m_6584_(1, 0));

        ClientLevel client = new ClientLevel();
        Creeper marked = creeper(client, true), plain = creeper(client, false);
        // One m_8119_ on each creeper yields exactly two SANTA_SPARKLE particles, and the plain
        // creeper emits none.
        marked.m_8119_();
        plain.m_8119_();
        assertEquals(List.of(ParticleInit.SANTA_SPARKLE.get(), ParticleInit.SANTA_SPARKLE.get()), client.particles);
        // On the client the marked creeper is removed without leaving a gift, so only the plain
        // creeper remains in the list.
        marked.m_6469_(new DamageSource(null), 20);
        assertEquals(List.of(plain), client.entities);
    }

    @Test
    void noMobTargetsSantaAndCreepersFleeIt() {
        ServerLevel level = new ServerLevel();
        Creeper creeper = creeper(level, false);
        Player player = Host.player(level, 3, 4, 6);
        // The player is set as the target first; the later m_6710_ with a Santa must not replace
        // it.
        creeper.m_6710_(player);
        creeper.m_6710_(Host.santa(level, 3, 4, 25));
        assertSame(player, creeper.m_5448_());
        // The creeper's only goal is an AvoidEntityGoal at priority 3. It can start while a Santa
        // stands 20 blocks away along z, and it cannot start once every Santa has been removed
        // from the level.
        assertEquals(1, creeper.f_21345_.goals.size());
        assertEquals(3, creeper.f_21345_.goals.get(0).priority());
        AvoidEntityGoal<?> goal = assertInstanceOf(AvoidEntityGoal.class, creeper.f_21345_.goals.get(0).goal());
        assertTrue(goal.m_8036_());
        level.entities.removeIf(SantaEntity.class::isInstance);
        assertFalse(goal.m_8036_());
    }
}
