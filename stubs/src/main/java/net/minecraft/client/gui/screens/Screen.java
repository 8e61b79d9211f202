// Stand-in for the host, written from its callers.
package net.minecraft.client.gui.screens;

public class Screen {
    /** The stand-in keyboard: whether shift is held. */
    public static boolean shiftDown;

    public static boolean m_96638_() { return shiftDown; }
}
