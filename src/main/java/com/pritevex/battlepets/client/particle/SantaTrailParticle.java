/*
 * A short trail particle. It has no gravity and 0.9 friction, a small random sideways drift and an
 * upward start, and it shrinks a little each tick until it is removed after a fixed 10 ticks. The
 * Provider builds each particle from the caller's position and velocity and gives it a sprite from
 * the set it was created with.
 */
package com.pritevex.battlepets.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.Nullable;

public class SantaTrailParticle extends TextureSheetParticle {
    protected SantaTrailParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        
        this.f_107226_ = 0.0F;  // 无重力
        this.f_172258_ = 0.9F;  // 摩擦力
        
        // 粒子初速度
        this.f_107215_ = xd + (Math.random() * 2.0 - 1.0) * 0.02;
        // Each horizontal axis gets at most ±0.02 added to the velocity passed in.
        this.f_107217_ = zd + (Math.random() * 2.0 - 1.0) * 0.02;
        // Taking the absolute value turns a downward start into an upward one: yd -0.05 becomes
        // 0.05 plus up to 0.01.
        this.f_107216_ = Math.abs(yd) + Math.random() * 0.01;
        
        // 视觉效果
        this.f_107663_ = 0.15F + (float)Math.random() * 0.05F;
        // Unlike the size, the lifetime is not randomised, so every trail particle lasts the same
        // number of ticks.
        this.f_107225_ = 10;
        // All three colour factors at 1.0 leave the sprite's own colours unchanged.
        this.f_107227_ = 1.0F;   // 完全红色
        this.f_107228_ = 1.0F;    // 绿色为1
        this.f_107229_ = 1.0F;    // 蓝色为1
    }
    
    @Override
    public void m_5989_() {
        super.m_5989_();
        
        // The shrink compounds each tick: after 10 ticks the size is 0.9^10 ≈ 0.35 of the start,
        // so 0.15 ends near 0.052.
        this.f_107663_ *= 0.9F;  // 渐渐变小
        
        // The parent tick has already aged the particle, so it is removed once its age reaches 10.
        if (this.f_107224_ >= this.f_107225_) {
            this.m_107274_();
        }
    }
    
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }
    
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;
        
        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }
        
        @Nullable
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, 
                            double x, double y, double z, 
                            double xd, double yd, double zd) {
            SantaTrailParticle particle = 
                new SantaTrailParticle(level, x, y, z, xd, yd, zd);
            particle.m_108335_(spriteSet);  // 设置贴图集
            return particle;
        }
    }
}
