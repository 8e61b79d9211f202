/*
 * Declares the battlepets item register with two entries, santa_gift and empty_santa_gift; each
 * supplier creates a new item instance when the registry fills it.
 */
package com.pritevex.battlepets.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = 
        DeferredRegister.create(ForgeRegistries.ITEMS, "battlepets");
    
    public static final RegistryObject<Item> SANTA_GIFT = ITEMS.register("santa_gift", 
        () -> new SantaGiftItem());
    
    /**
     * Uses the same id as the block in BlockInit.
     */
    public static final RegistryObject<Item> EMPTY_SANTA_GIFT = ITEMS.register("empty_santa_gift",
        () -> new EmptySantaGiftItem());
}
