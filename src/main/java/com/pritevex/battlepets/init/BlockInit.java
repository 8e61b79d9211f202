/*
 * Holds the deferred register for blocks in the battlepets namespace, with one entry whose
 * supplier builds an EmptyGiftBlock from a chain of property calls: a map colour, a 0.5f value, a
 * sound type and one call with no arguments.
 */
package com.pritevex.battlepets.init;

import com.pritevex.battlepets.block.EmptyGiftBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    public static final DeferredRegister<Block> BLOCKS = 
        DeferredRegister.create(ForgeRegistries.BLOCKS, "battlepets");
    
    public static final RegistryObject<Block> EMPTY_GIFT_BLOCK = 
        BLOCKS.register("empty_santa_gift", () -> 
            new EmptyGiftBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283930_)
                .m_60978_(0.5f)
                .m_60918_(SoundType.f_56745_)
                .m_60955_()));
}
