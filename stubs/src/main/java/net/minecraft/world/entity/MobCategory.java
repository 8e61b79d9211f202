// Stand-in for the host, written from its callers.
package net.minecraft.world.entity;

public enum MobCategory { CREATURE, MISC }
