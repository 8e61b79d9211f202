// Stand-in for the host, written from its callers.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283930_ = new MapColor();
}
