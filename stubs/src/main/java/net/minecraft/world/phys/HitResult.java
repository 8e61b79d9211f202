// Stand-in for the host, written from its callers.
package net.minecraft.world.phys;

public abstract class HitResult {}
