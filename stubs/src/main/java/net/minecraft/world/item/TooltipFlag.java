// Stand-in for the host, written from its callers.
package net.minecraft.world.item;

public interface TooltipFlag {}
