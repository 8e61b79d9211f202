/*
 * Checks the santa's timed gift attack, the gift projectile's flight and hits, and the reward
 * gift's effects and lifetime. Each test starts with a new ServerLevel holding a santa at the
 * origin. It advances entities one simulated tick per m_8119_ call, then reads results from the
 * level's entity list, entity events, sounds and particles. The helpers add each creeper,
 * santa-owned gift or reward to a level before returning it.
 */
package com.pritevex.battlepets.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pritevex.battlepets.Host;
import com.pritevex.battlepets.init.EffectInit;
import com.pritevex.battlepets.init.ParticleInit;
import com.pritevex.battlepets.init.SoundInit;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/** Santa's attack, its gift projectile and the reward gift. */
class SantaGiftsTest {
    static { Host.load(); }
    private final ServerLevel level = new ServerLevel();
    private final SantaEntity santa = Host.santa(level, 0, 0, 0);

    private Creeper creeper(double x) {
        return Host.mob(level, Creeper::new, x, 0, 0);
    }

    /**
     * Saves the santa into an empty tag and reads the cooldown back; an absent key also reads as
     * 0.
     */
    private int cooldown() {
        CompoundTag tag = new CompoundTag();
        santa.m_7380_(tag);
        return tag.m_128451_("AttackCooldown");
    }

    private GiftProjectile gift(Level level) {
        GiftProjectile gift = new GiftProjectile(santa, level);
        // The tests expect this launch to move the gift 1 block along x per tick, with no vertical
        // drift.
        gift.m_6686_(1, 0, 0, 1, 0);
        level.m_7967_(gift);
        return gift;
    }

    private static RewardGiftEntity reward(Level level) {
        RewardGiftEntity reward = new RewardGiftEntity(level, 0, 0, 0);
        level.m_7967_(reward);
        return reward;
    }

    @Test
    void santaThrowsAGiftAtItsTargetOnTick24Of45() {
        Creeper creeper = creeper(5);
        santa.m_6710_(creeper);
        santa.m_6504_(creeper, 1);
        // The attack sets a 200-tick cooldown at once; 45 ticks later it reads 155, one less per
        // tick.
        assertEquals(200, cooldown());
        for (int i = 1; i <= 45; i++) {
            santa.m_8119_();
            // Three entities means the gift has joined the santa and the creeper, which first
            // happens on tick 24; the attack flag stays on through tick 44.
            assertEquals(i >= 24, level.entities.size() == 3, "tick " + i);
            assertEquals(i < 45, santa.isAttacking());
        }
        assertEquals(155, cooldown());
        GiftProjectile gift = (GiftProjectile) level.entities.get(2);
        assertSame(santa, gift.m_19749_());
        for (int i = 0; i < 9 && !gift.isRemoved(); i++) gift.m_8119_();
        assertEquals(14, creeper.m_21223_());
    }

    @Test
    void santaIgnoresAnAttackDuringAnInteraction() {
        santa.setInteractionTicks(5);
        santa.m_6504_(santa, 1);
        assertFalse(santa.isAttacking());
        assertEquals(0, cooldown());
    }

    @Test
    void theGiftFliesThroughSantasAndMarksTheMobItHits() {
        Host.santa(level, 2, 0, 0);
        Creeper creeper = creeper(3);
        GiftProjectile gift = gift(level);
        // Two ticks put the gift at x = 2, on the second santa, without stopping it; the third
        // tick reaches the creeper at x = 3.
        gift.m_8119_();
        gift.m_8119_();
        assertEquals(2, gift.m_20185_());
        assertEquals(0, gift.m_20184_().f_82480_);
        gift.m_8119_();
        assertEquals(14, creeper.m_21223_());
        assertEquals(300, creeper.m_21124_(EffectInit.SANTA_MARK.get()).m_19557_());
        MobEffectInstance slowness = creeper.m_21124_(MobEffects.f_19597_);
        assertEquals(1, slowness.getAmplifier());
        assertEquals(300, slowness.m_19557_());
        assertTrue(gift.isRemoved());
        assertEquals(List.of((byte) 3), level.entityEvents);
    }

    @Test
    void theGiftSparesPlayersStopsPast30BlocksSpeedsUpInWaterTrailsOnClients() {
        Player player = Host.player(level, 1, 0, 0);
        GiftProjectile gift = gift(level);
        // The player 1 block ahead ends the gift on the first tick, yet takes no damage and gets
        // no mark.
        gift.m_8119_();
        assertTrue(gift.isRemoved());
        assertEquals(20, player.m_21223_());
        assertFalse(player.m_21023_(EffectInit.SANTA_MARK.get()));

        // An empty level gives the gift no target; it lasts 30 ticks, which is 30 blocks at this
        // speed, and goes on the 31st.
        GiftProjectile far = gift(new ServerLevel());
        for (int i = 0; i < 30; i++) far.m_8119_();
        assertFalse(far.isRemoved());
        far.m_8119_();
        assertTrue(far.isRemoved());

        GiftProjectile wet = gift(new ServerLevel());
        wet.inWater = true;
        wet.m_8119_();
        assertEquals(1.2375, wet.m_20184_().f_82479_, 1e-9);

        ClientLevel client = new ClientLevel();
        // On a client level, one tick adds three trail particles.
        gift(client).m_8119_();
        assertEquals(Collections.nCopies(3, ParticleInit.SANTA_TRAIL.get()), client.particles);
    }

    @Test
    void aRewardHealsElseFeedsElseGivesResistanceThenGoes() {
        Player player = Host.player(level, 0, 0, 0);
        // With health 5 and food 10, the first reward heals fully and leaves food alone. The next
        // reward fills food and saturation, and only when both are full does a reward give
        // resistance.
        player.m_21153_(5);
        player.m_36324_().m_38705_(10);
        RewardGiftEntity reward = reward(level);
        reward.m_8119_();
        assertTrue(reward.isRemoved());
        assertEquals(List.of((byte) 60), level.entityEvents);
        assertEquals(SoundInit.BUFF_AURA.get(), level.sounds.get(0).sound());
        assertEquals(20, player.m_21223_());
        assertEquals(10, player.m_36324_().getFoodLevel());
        reward(level).m_8119_();
        assertEquals(20, player.m_36324_().getFoodLevel());
        assertEquals(20, player.m_36324_().getSaturationLevel());
        assertNull(player.m_21124_(MobEffects.f_19606_));
        reward(level).m_8119_();
        MobEffectInstance resistance = player.m_21124_(MobEffects.f_19606_);
        assertEquals(3, resistance.getAmplifier());
        assertEquals(120, resistance.m_19557_());
    }

    @Test
    void aRewardExpiresAfter300TicksAcrossASaveAndSparklesOnTheClient() {
        RewardGiftEntity reward = reward(level);
        for (int i = 0; i < 100; i++) reward.m_8119_();
        CompoundTag tag = new CompoundTag();
        reward.m_7380_(tag);
        // The loaded reward keeps the 100 saved ticks, so it goes after 100 + 200 = 300 ticks in
        // all.
        RewardGiftEntity loaded = reward(level);
        loaded.m_7378_(tag);
        for (int i = 0; i < 199; i++) loaded.m_8119_();
        assertFalse(loaded.isRemoved());
        loaded.m_8119_();
        assertTrue(loaded.isRemoved());

        ClientLevel client = new ClientLevel();
        RewardGiftEntity sparkling = reward(client);
        // A client reward is not removed after 300 ticks and adds three sparkles per tick, 900 in
        // all.
        for (int i = 0; i < 300; i++) sparkling.m_8119_();
        assertFalse(sparkling.isRemoved());
        assertEquals(Collections.nCopies(900, ParticleInit.SANTA_SPARKLE.get()), client.particles);
    }
}
