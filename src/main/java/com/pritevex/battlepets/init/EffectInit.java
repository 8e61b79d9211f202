/*
 * Registers one mob effect, santa_mark, built by SantaMarkEffect's no-argument constructor, in a
 * deferred register that register attaches to the given event bus.
 */
package com.pritevex.battlepets.init;

import com.pritevex.battlepets.effect.SantaMarkEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectInit {
    public static final DeferredRegister<MobEffect> EFFECTS = 
        DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "battlepets");
    
    public static final RegistryObject<MobEffect> SANTA_MARK = EFFECTS.register("santa_mark", 
        SantaMarkEffect::new);
    
    /**
     * Must be called with the mod event bus before registration events fire; otherwise SANTA_MARK
     * never receives a value.
     */
    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
