// Stand-in for the host, written from its callers.
package net.minecraft.network.protocol;

public interface Packet<T> {}
