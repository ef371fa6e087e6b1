// Stand-in for the host, Forge 1.12.2 and Minecraft: only what the mods call.
package net.minecraft.util;

public class SoundEvent {
    private ResourceLocation registryName;

    public SoundEvent(ResourceLocation soundName) {
    }

    public void setRegistryName(ResourceLocation name) {
        registryName = name;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
