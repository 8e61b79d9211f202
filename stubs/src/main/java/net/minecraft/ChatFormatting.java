// Stand-in for the host, written from its callers.
package net.minecraft;

public enum ChatFormatting { GRAY }
