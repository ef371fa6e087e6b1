// Stand-in for the host, Forge 1.12.2 and Minecraft: only what the mods call.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
