/*
 * A harmful mob effect with a fixed colour value. Its overridden per-tick check returns false for
 * any duration and amplifier, so it does nothing each tick.
 */
package com.pritevex.battlepets.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SantaMarkEffect extends MobEffect {
    
    public SantaMarkEffect() {
        // 设置第一个参数为MobEffectCategory.HARMFUL（有害）
        super(MobEffectCategory.HARMFUL, 10017154);
    }
    
    
    
    // 不执行每刻效果
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
