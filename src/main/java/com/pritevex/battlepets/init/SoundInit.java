/*
 * Registers two sound events, buff_aura and summon_cat, through one helper that ties each registry
 * name to the matching battlepets resource location. register attaches the deferred register to an
 * event bus.
 */
package com.pritevex.battlepets.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundInit {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = 
        DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "battlepets");
    
    public static final RegistryObject<SoundEvent> BUFF_AURA = registerSoundEvents("buff_aura");
    public static final RegistryObject<SoundEvent> SUMMON_CAT = registerSoundEvents("summon_cat");
    
    /**
     * The same name is used for the registry key and the ResourceLocation, so they always match;
     * for example, summon_cat becomes battlepets:summon_cat.
     */
    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(
            new ResourceLocation("battlepets", name)));
    }
    
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
