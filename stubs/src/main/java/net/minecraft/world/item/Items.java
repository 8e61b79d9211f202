// Stand-in for the host, written from its callers.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42526_ = fish(), f_42527_ = fish(), f_42528_ = fish(), f_42529_ = fish();

    private static Item fish() { return new Item(new Item.Properties()); }
}
