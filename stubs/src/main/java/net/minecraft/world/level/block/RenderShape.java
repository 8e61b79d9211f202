// Stand-in for the host, written from its callers.
package net.minecraft.world.level.block;

public enum RenderShape { INVISIBLE, MODEL }
