// Stand-in for the host, Forge 1.12.2 and Minecraft: only what the mods call.
package net.minecraft.entity.player;

public class EntityPlayer {
}
