/*
 * A gift pickup placed at a chosen point. On the client it sparkles; on the server it lives for
 * 300 ticks and checks every tick for players touching it. The first player found gets one reward,
 * picked by priority: full health, otherwise full food and saturation, otherwise resistance. The
 * server then sends event 60, plays the buff sound and removes the gift, and clients answer event
 * 60 with a burst of 150 sparkles. The tick counter is saved under "Age".
 */
package com.pritevex.battlepets.entity;

import com.pritevex.battlepets.init.EntityInit;
import com.pritevex.battlepets.init.ParticleInit;
import com.pritevex.battlepets.init.SoundInit;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class RewardGiftEntity extends Entity {
    /**
     * Only the server counts this. Because it is saved, a reload carries on the 300-tick countdown
     * instead of starting it again.
     */
    private int lifeTime = 0;
    
    public RewardGiftEntity(EntityType<?> type, Level level) {
        super(type, level);
    }
    
    public RewardGiftEntity(Level level, double x, double y, double z) {
        this(EntityInit.REWARD_GIFT.get(), level);
        // The position is set after the type constructor runs, so the gift appears exactly at x,
        // y, z.
        this.m_6034_(x, y, z);
    }
    
    /**
     * Left empty, so lifeTime lives only on the server copy.
     */
    @Override
    protected void m_8097_() {
    
    }
    
    @Override
    public void m_8119_() {
        super.m_8119_();
        
        if (this.m_9236_().f_46443_) {  // 客户端
            // 持续生成粒子效果 - 使用自定义粒子类型
            for (int i = 0; i < 3; i++) {
                // Sparkles spawn within ±0.4 horizontally and 0.1 to 0.9 above y with zero
                // velocity. SantaSparkleParticle then adds its own ±0.02 drift and an upward 0.002
                // to 0.012.
                this.m_9236_().m_7106_(
                        ParticleInit.SANTA_SPARKLE.get(),  // 指定粒子类型
                        this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 0.8,
                        this.m_20186_() + 0.5 + (this.f_19796_.m_188500_() - 0.5) * 0.8,
                        this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 0.8,
                        0, 0, 0
                );
            }
        } else {
            // 生存时间控制
            this.lifeTime++;
            // At 300 ticks (15 seconds at 20 ticks per second) the gift is discarded, but the
            // player scan below still runs this tick.
            if (this.lifeTime >= 300) { // 15秒后消失
                this.m_146870_();
            }
            
            // 范围检测玩家
            List<Player> players = this.m_9236_().m_45976_(Player.class, this.m_20191_().m_82377_(0.5, 0.5, 0.5));
            for (Player player : players) {
                applyReward(player);
                // Only the first player in the list the level returns gets a reward.
                break; // 仅处理第一个玩家
            }
        }
    }
    
    private void applyReward(Player player) {
        boolean used = false;
        // 按优先级分配奖励：
        // 1. 如果生命值未满，恢复生命值
        if (player.m_21223_() < player.m_21233_()) {
            // Health jumps straight to the maximum, so 4 of 20 becomes 20.
            player.m_21153_(player.m_21233_());
            used = true;
        }
        // 2. 如果饱食度未满，恢复饱食度和饱和度
        else if (player.m_36324_().m_38721_()) {  // 饱食度未满
            player.m_36324_().m_38705_(20);      // 恢复满饱食度
            player.m_36324_().m_38717_(20.0F);   // 恢复满饱和度
            used = true;
        }
        // 3. 否则给抗性提升
        else {
            // Amplifier 3 is resistance level IV, for 120 ticks.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120, 3));
            used = true;
        }
        
        // Removing the gift right after a reward means each gift rewards only once.
        if (used) {
            // 触发客户端粒子效果
            this.m_9236_().m_7605_(this, (byte)60);
            this.m_5496_(SoundInit.BUFF_AURA.get(), 1.0F, 1.0F);
            this.m_146870_();
        }
    }
    
    @Override
    public void m_7822_(byte pId) {
        // Id 60 is the one this server code sends after a reward; any other id goes to the parent.
        if (pId == 60) {
            // 客户端处理粒子效果 - 光点爆发
            for (int i = 0; i < 150; i++) {
                // 高斯分布的水平偏移与随机高度
                double offsetX = this.f_19796_.m_188583_() * 0.6;
                double offsetZ = this.f_19796_.m_188583_() * 0.6;
                double offsetY = this.f_19796_.m_188500_() * 2.0;
                
                // 计算粒子运动方向（向外扩散）
                double dx = offsetX * 0.05;
                double dz = offsetZ * 0.05;
                double dy = (this.f_19796_.m_188500_() - 0.5) * 0.05; // 轻微上下浮动
                
                this.m_9236_().m_7106_(
                        ParticleInit.SANTA_SPARKLE.get(),
                        this.m_20185_() + offsetX, this.m_20186_() + offsetY, this.m_20189_() + offsetZ,
                        dx, dy, dz
                );
            }
        } else {
            super.m_7822_(pId);
        }
    }
    
    /**
     * A tag with no "Age" key reads back as 0, which restarts the countdown.
     */
    @Override
    protected void m_7378_(CompoundTag pCompound) {
        // 从NBT加载数据
        this.lifeTime = pCompound.m_128451_("Age");
    }
    
    @Override
    protected void m_7380_(CompoundTag pCompound) {
        // 保存到NBT
        pCompound.m_128405_("Age", this.lifeTime);
    }
    
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet lets the client build this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
