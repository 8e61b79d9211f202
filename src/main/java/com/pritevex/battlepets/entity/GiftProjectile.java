/*
 * A thrown gift with no gravity, fired by a living shooter and animated through GeckoLib. Each
 * tick it speeds up in water, removes itself once it is more than 30 blocks from its start point,
 * and on the client leaves SANTA_TRAIL particles behind it. When it hits an entity that is not a
 * player, it plays a sound, shows sparkles on the client, deals 6 damage and, to living targets,
 * adds the Santa mark and slowness for 300 ticks. In the general hit handler the server sends
 * event 3 and removes the projectile. The target filter turns down every SantaEntity.
 */
package com.pritevex.battlepets.entity;

import com.pritevex.battlepets.init.EffectInit;
import com.pritevex.battlepets.init.EntityInit;
import com.pritevex.battlepets.init.ParticleInit;
import com.pritevex.battlepets.item.ItemInit;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GiftProjectile extends ThrowableItemProjectile implements GeoEntity {
    // GeoEntity需要的缓存
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * The shooter constructor sets this, but the type/level constructor leaves it null until the
     * first tick fills it in.
     */
    private Vec3 spawnPos;
    
    
    public GiftProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
        this.m_20242_(true);  // 无重力
    }
    
    public GiftProjectile(LivingEntity shooter, Level level) {
        super(EntityInit.GIFT_PROJECTILE.get(), shooter, level);
        this.m_20242_(true);  // 无重力
        this.spawnPos = this.m_20182_(); // 记录生成位置
    }
    
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // This controller's predicate always returns STOP, so it never plays an animation. Its
        // transition length is 0.
        controllers.add(
                new AnimationController<>(this, "projectile_controller", 0,
                        state -> PlayState.STOP)
        );
    }
    
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }
    
    
    @Override
    protected Item m_7881_() {
        return ItemInit.SANTA_GIFT.get();
    }
    
    @Override
    protected boolean m_5603_(Entity pTarget) {
        // SantaEntity targets are turned down here, and every other target is left to the parent's
        // check.
        if(pTarget instanceof SantaEntity)
            return false;
        return super.m_5603_(pTarget);
    }
    
    @Override
    public void m_8119_() {
        super.m_8119_();
        
        // 在水中速度倍增
        if (this.m_20069_()) {
            // The boost compounds on top of whatever the parent tick did to the speed: 1.0 becomes
            // 1.2375 after one tick and about 1.53 after two.
            this.m_20256_(this.m_20184_().m_82490_(1.2375)); // 在水中加速更快
        }
        
        // 记录生成位置
        if (spawnPos == null) {
            spawnPos = this.m_20182_();
        }
        
        // 设置最大飞行距离（30格）
        if (this.m_20182_().m_82554_(spawnPos) > 30) {
            // This is the straight-line distance from spawnPos, so a projectile 30.1 blocks away
            // is removed. The rest of this tick still runs after that.
            this.m_146870_();
        }
        
        // 只在客户端生成拖尾效果
        if (this.m_9236_().f_46443_) {
            Vec3 motion = this.m_20184_();
            double speed = motion.m_82553_();
            // The threshold also keeps the normalize below away from a zero vector.
            if (speed > 0.01) { // 只有在移动时才生成拖尾
                Vec3 dir = motion.m_82541_();
                
                for (int i = 0; i < 3; i++) {
                    // 更接近实体的拖尾位置
                    double trailDist = 0.5 + this.f_19796_.m_188500_() * 1.0;
                    double offsetX = (this.f_19796_.m_188500_() - 0.5) * 0.2;
                    double offsetY = (this.f_19796_.m_188500_() - 0.5) * 0.2;
                    double offsetZ = (this.f_19796_.m_188500_() - 0.5) * 0.2;
                    
                    // Each particle sits 0.5 to 1.5 blocks back along the reverse of the motion,
                    // with up to ±0.1 jitter on each axis. For example, moving along +X with
                    // trailDist 1.0 puts the particle at x − 1.0.
                    double trailX = this.m_20185_() - dir.f_82479_ * trailDist + offsetX;
                    double trailY = this.m_20186_() - dir.f_82480_ * trailDist + offsetY;
                    double trailZ = this.m_20189_() - dir.f_82481_ * trailDist + offsetZ;
                    
                    // 调用自定义拖尾粒子
                    this.m_9236_().m_7106_(ParticleInit.SANTA_TRAIL.get(), // 指定粒子类型
                            trailX, trailY, trailZ, 0, 0, 0); // 速度设为0
                }
            }
        }
    }
    
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // The parent handling runs before the player check, so players still get that part; only
        // the effects below are skipped for them.
        super.m_5790_(pResult);
        Entity entity = pResult.m_82443_();
        Entity owner = this.m_19749_();
        
        // 击中玩家时无效果
        if (entity instanceof Player) {
            return;
        } else {
            // 抛射物击中效果
            this.m_5496_(SoundEvents.f_12557_, 1.0F, 1.0F);
            // The 10 sparkles start at the target's mid-height with a random velocity of up to
            // ±0.25 on each axis.
            if (this.m_9236_().f_46443_) {
                // 客户端生成粒子
                for(int i = 0; i < 10; ++i) {
                    // 生成粒子
                    this.m_9236_().m_7106_(
                            ParticleInit.SANTA_SPARKLE.get(),
                            entity.m_20185_(),
                            entity.m_20186_() + entity.m_20206_()/2.0F,
                            entity.m_20189_(),
                            (this.f_19796_.m_188500_() - 0.5) * 0.5,
                            (this.f_19796_.m_188500_() - 0.5) * 0.5,
                            (this.f_19796_.m_188500_() - 0.5) * 0.5
                    );
                }
            }
            
            // 基础伤害
            entity.m_6469_(this.m_269291_().m_269390_(this, owner), 6.0F);
            // 添加状态效果
            if (entity instanceof LivingEntity livingEntity) {
                // The mark has amplifier 0 and, like the slowness below, is added non-ambient with
                // particles hidden. Only living entities get these effects; any other target takes
                // just the damage.
                livingEntity.m_7292_(new MobEffectInstance(
                        EffectInit.SANTA_MARK.get(), // 圣诞标记效果
                        300, // 持续时间(刻)
                        0,   // 等级
                        false, false
                ));
                
                // 缓慢效果
                livingEntity.m_7292_(new MobEffectInstance(
                        MobEffects.f_19597_,  // 缓慢效果
                        300,   // 15秒
                        1,     // 等级1
                        false, // 非环境效果
                        false  // 不显示粒子
                ));
            }
        }
    }
    
    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        // Only the server decides removal: it sends entity event 3, then discards the projectile,
        // whatever kind of hit was passed in.
        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_7605_(this, (byte)3);
            this.m_146870_();
        }
    }
    
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet lets the client build this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
