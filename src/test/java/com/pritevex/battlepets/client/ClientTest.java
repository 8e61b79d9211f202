/*
 * Checks the client side: the two particle types, built through their registered providers, and
 * how the Santa and gift projectile renderers drive each entity's first animation controller. Each
 * test gets a freshly loaded mod and a new ClientLevel. make builds particles, and render draws an
 * entity and then reads the stages of the controller's current raw animation, or null when there
 * is none.
 */
package com.pritevex.battlepets.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pritevex.battlepets.Host;
import com.pritevex.battlepets.client.particle.SantaSparkleParticle;
import com.pritevex.battlepets.client.particle.SantaTrailParticle;
import com.pritevex.battlepets.entity.GiftProjectile;
import com.pritevex.battlepets.entity.SantaEntity;
import com.pritevex.battlepets.init.EntityInit;
import com.pritevex.battlepets.init.ParticleInit;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.RawAnimation;

import standin.Launcher;

class ClientTest {
    private final Launcher.Loaded mod = Host.load();
    private final ClientLevel level = new ClientLevel();

    @SuppressWarnings("unchecked")
    private <P> P make(RegistryObject<SimpleParticleType> type) {
        // Looks up the provider registered for the type and calls m_6966_ with the arguments 0, 0,
        // 0, 0, -0.02, 0. The unchecked cast to P lets each test assign the result to the particle
        // class it expects.
        return (P) ((ParticleProvider<SimpleParticleType>) mod.providers().get(type.get())).m_6966_(type.get(), level, 0, 0, 0, 0, -0.02, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <E extends Entity & GeoEntity> List<RawAnimation.Stage> render(E entity) {
        ((EntityRenderer) mod.renderers().get(entity instanceof SantaEntity ? EntityInit.SANTA.get() : EntityInit.GIFT_PROJECTILE.get()))
                .render(entity, 0, 0);
        RawAnimation animation = entity.getAnimatableInstanceCache().getControllers().get(0).getCurrentRawAnimation();
        return animation == null ? null : animation.getAnimationStages();
    }

    @Test
    void particlesRiseFadeShrinkAndExpire() {
        SantaSparkleParticle sparkle = make(ParticleInit.SANTA_SPARKLE);
        assertEquals(new ResourceLocation("battlepets:santa_sparkle"), sparkle.sprite);
        int life = sparkle.f_107225_;
        // The sparkle's lifetime varies, so it is checked against the range 15 to 24 inclusive
        // rather than one value.
        assertTrue(life >= 15 && life <= 24, "" + life);
        // On every tick before the last, y must rise even though the fifth argument was -0.02.
        // f_107230_ must not grow, f_107663_ must equal exactly 0.99 times its previous value, and
        // the particle must stay alive.
        for (int i = 1; i < life; i++) {
            double y = sparkle.y;
            float alpha = sparkle.f_107230_, size = sparkle.f_107663_;
            sparkle.m_5989_();
            assertTrue(sparkle.y > y && sparkle.f_107230_ <= alpha && sparkle.f_107663_ == size * 0.99F && sparkle.isAlive(), "tick " + i);
        }
        // After life - 1 ticks, f_107230_ equals 1/life, for example 0.05 for a lifetime of 20.
        // One more tick ends the particle.
        assertEquals(1.0 / life, sparkle.f_107230_, 1e-6);
        sparkle.m_5989_();
        assertFalse(sparkle.isAlive());

        SantaTrailParticle trail = make(ParticleInit.SANTA_TRAIL);
        assertEquals(new ResourceLocation("battlepets:santa_trail"), trail.sprite);
        // The trail's f_107663_ shrinks by the factor 0.9 on each tick, and the trail stays alive
        // for 9 ticks; the tenth tick ends it, so its lifetime is fixed at 10.
        for (int i = 1; i < 10; i++) {
            float size = trail.f_107663_;
            trail.m_5989_();
            assertTrue(trail.f_107663_ == size * 0.9F && trail.isAlive(), "tick " + i);
        }
        trail.m_5989_();
        assertFalse(trail.isAlive());
    }

    @Test
    void renderersRunTheControllers() {
        // A standing Santa loops idle, while a gift projectile with a velocity set has no current
        // animation.
        assertEquals(List.of(new RawAnimation.Stage("idle", true)), render(Host.santa(level, 0, 0, 0)));
        GiftProjectile gift = EntityInit.GIFT_PROJECTILE.get().m_20615_(level);
        gift.m_20334_(1, 0, 0);
        assertNull(render(gift));
    }

    @Test
    void santaPicksInteractionThenAttackThenWalk() {
        SantaEntity santa = Host.santa(level, 0, 0, 0);
        // The order of precedence is interaction, then attack, then walk. A one-shot stage is
        // picked while the higher state is set, and the looping walk appears only after both
        // higher states are cleared, with velocity 0.1 on x.
        santa.setInteractionTicks(5);
        santa.setAttacking(true);
        santa.m_20334_(0.1, 0, 0);
        assertEquals(List.of(new RawAnimation.Stage("interaction", false)), render(santa));
        santa.setInteractionTicks(0);
        assertEquals(List.of(new RawAnimation.Stage("attack", false)), render(santa));
        santa.setAttacking(false);
        assertEquals(List.of(new RawAnimation.Stage("walk", true)), render(santa));
    }
}
