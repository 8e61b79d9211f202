/*
 * Declares the deferred register for block entity types under the battlepets namespace, with one
 * entry built lazily from EmptyGiftBlockEntity's constructor and the block registered in
 * BlockInit.
 */
package com.pritevex.battlepets.init;

import com.pritevex.battlepets.block.entity.EmptyGiftBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityInit {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = 
        DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "battlepets");
    
    /**
     * The supplier calls BlockInit.EMPTY_GIFT_BLOCK.get(), so it can only run after the block
     * register has been filled.
     */
    public static final RegistryObject<BlockEntityType<EmptyGiftBlockEntity>> EMPTY_GIFT_BLOCK_ENTITY = 
        BLOCK_ENTITIES.register("empty_gift_block_entity", () -> 
            BlockEntityType.Builder.m_155273_(EmptyGiftBlockEntity::new, BlockInit.EMPTY_GIFT_BLOCK.get()).m_58966_(null));
}
