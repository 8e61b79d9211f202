/*
 * Declares two particle types, santa_sparkle and santa_trail, in a battlepets deferred register.
 * Each is a separate SimpleParticleType created with the same true constructor flag, so the two
 * share their settings but keep distinct registry ids.
 */
package com.pritevex.battlepets.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleInit {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = 
        DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "battlepets");
    
    public static final RegistryObject<SimpleParticleType> SANTA_SPARKLE = 
        PARTICLES.register("santa_sparkle", () -> 
            new SimpleParticleType(true));
    
    public static final RegistryObject<SimpleParticleType> SANTA_TRAIL = 
        PARTICLES.register("santa_trail", () -> 
            new SimpleParticleType(true));
}
