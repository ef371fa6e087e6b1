// Stand-in for the host, Forge 1.12.2 and Minecraft: only what the mods call.
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS
}
