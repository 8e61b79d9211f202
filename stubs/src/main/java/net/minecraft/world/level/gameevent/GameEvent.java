// Stand-in for the host, written from its callers.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_157810_ = new GameEvent("entity_place"), f_157794_ = new GameEvent("block_destroy");
}
