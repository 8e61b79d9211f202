// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id, double defaultValue) {}
