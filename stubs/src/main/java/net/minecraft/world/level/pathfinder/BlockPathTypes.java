// Stand-in for the host, written from its callers.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED(-1), OPEN(0), WALKABLE(0), WATER(8);

    public final float malus;

    BlockPathTypes(float malus) { this.malus = malus; }
}
