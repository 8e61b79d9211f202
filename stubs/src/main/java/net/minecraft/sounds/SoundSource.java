// Stand-in for the host, written from its callers.
package net.minecraft.sounds;

public enum SoundSource { NEUTRAL, PLAYERS, BLOCKS }
