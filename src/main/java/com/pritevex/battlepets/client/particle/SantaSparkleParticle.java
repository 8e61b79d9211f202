package com.pritevex.battlepets.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.Nullable;

/**
 * Sparkle that drifts with no gravity, fades to transparent and shrinks over a randomised
 * lifetime.
 */
public class SantaSparkleParticle extends TextureSheetParticle {
    protected SantaSparkleParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        
        this.f_107226_ = 0.0F;  // 无重力
        this.f_172258_ = 0.9F;  // 摩擦力
        
        // 粒子初速度
        this.f_107215_ = xd + (Math.random() * 2.0 - 1.0) * 0.02;
        this.f_107217_ = zd + (Math.random() * 2.0 - 1.0) * 0.02;
        // Vertical speed always points up. It is the absolute value of yd plus at least 0.002, so
        // even a downward yd rises.
        this.f_107216_ = Math.abs(yd) + Math.random() * 0.01 + 0.002;
        
        // 视觉效果
        this.f_107663_ = 0.15F + (float)Math.random() * 0.05F;
        this.f_107225_ = 15 + this.f_107223_.m_188503_(10);
        this.f_107227_ = 1.0F;   // 完全红色
        this.f_107228_ = 1.0F;    // 绿色为1
        this.f_107229_ = 1.0F;    // 蓝色为1
        this.f_107230_ = 1.0F;
    }
    
    @Override
    public void m_5989_() {
        super.m_5989_();
        
        // Alpha falls linearly with age, e.g. age 6 of lifetime 20 gives 0.7. The parent tick has
        // already aged the particle, so alpha reaches 0 on its last tick.
        float ageRatio = (float)this.f_107224_ / this.f_107225_;
        this.f_107230_ = Math.max(0.0F, 1.0F - ageRatio);
        // Size shrinks 1% per tick on top of the fade.
        this.f_107663_ *= 0.99F;  // 渐渐变小
        
        // The parent tick has already aged the particle, so removal happens on the tick when the
        // age reaches the lifetime.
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
            SantaSparkleParticle particle = 
                new SantaSparkleParticle(level, x, y, z, xd, yd, zd);
            particle.m_108335_(spriteSet);  // 设置贴图集
            return particle;
        }
    }
}
