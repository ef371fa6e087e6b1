// Stand-in for the host, Forge 1.12.2 and Minecraft: only what the mods call.
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {
    void register(T value);
}
