// Stand-in for the host, Forge 1.12.2 and Minecraft: only what the mods call.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
    /** True for a client's world. */
    public final boolean field_72995_K;

    public World(boolean client) {
        field_72995_K = client;
    }

    /** A dedicated server sends the sound to the players near pos: here it is printed. */
    public void func_184133_a(EntityPlayer except, BlockPos pos, SoundEvent sound, SoundCategory category,
            float volume, float pitch) {
        System.out.println("sound " + sound.getRegistryName() + " in " + category + " at " + pos
                + " volume " + volume + " pitch " + pitch);
    }
}
