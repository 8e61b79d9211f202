// Stand-in for the host, written from its callers.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
