/*
 * Tests the three entry points of TntExplosionSounds: registering through a registry event,
 * resolving a family and power to an event, and playing on a world. Each test registers before
 * looking events up, since lookups are expected to return events from the latest registration.
 * RecordingWorld turns each play into a string, so the exact arguments can be compared.
 */
package com.quarizo.explosion.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.quarizo.explosion.sound.TntExplosionSounds.Family;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;

public class TntExplosionSoundsTest {

    /**
     * Registers into a fresh list each time. The stub SoundEvent has no equals, so contains on
     * these lists compares object identity.
     */
    private static List<SoundEvent> register() {
        List<SoundEvent> registry = new ArrayList<>();
        TntExplosionSounds.registerSoundEvents(new RegistryEvent.Register<>(registry::add));
        return registry;
    }

    /**
     * Gives the registry id, such as explglass:tnt.explode_far_power_1, which the assertions use
     * to name events.
     */
    private static String resolve(Family family, int power) {
        return TntExplosionSounds.getSoundEvent(family, power).getRegistryName().toString();
    }

    @Test
    public void registersEachAudiblePowerOnceAndRepeatsWithoutStaleEntries() {
        List<SoundEvent> first = register();
        List<String> ids = new ArrayList<>();
        for (SoundEvent event : first) {
            ids.add(event.getRegistryName().toString());
        }
        // 75 events in all, and far_cave has no power 2 entry, so not every family registers every
        // power.
        assertEquals(75, ids.size());
        assertTrue(ids.contains("explglass:tnt.explode_far_power_3"));
        assertFalse(ids.contains("explglass:tnt.explode_far_cave_power_2"));

        List<SoundEvent> second = register();
        // After a second pass, the FAR 3 lookup must return the new object and not the one from
        // the first list.
        assertTrue(second.contains(TntExplosionSounds.getSoundEvent(Family.FAR, 3)));
        assertFalse(first.contains(TntExplosionSounds.getSoundEvent(Family.FAR, 3)));
    }

    @Test
    public void resolvesExactPowerThenFallbackFamiliesAndClampsPower() {
        register();
        // FAR_CAVE 3 has its own event, but FAR_CAVE 1 falls back to FAR, and
        // SUPERFAR_CAVE_TO_HOUSE 1 falls back to far_to_house. For CLOSE, power 0 is raised to 1
        // and power 12 is lowered to 7. A null family gives null.
        assertEquals("explglass:tnt.explode_far_cave_power_3", resolve(Family.FAR_CAVE, 3));
        assertEquals("explglass:tnt.explode_far_power_1", resolve(Family.FAR_CAVE, 1));
        assertEquals("explglass:tnt.explode_far_to_house_power_1", resolve(Family.SUPERFAR_CAVE_TO_HOUSE, 1));
        assertEquals("explglass:tnt.explode_close_power_1", resolve(Family.CLOSE, 0));
        assertEquals("explglass:tnt.explode_close_power_7", resolve(Family.CLOSE, 12));
        assertNull(TntExplosionSounds.getSoundEvent(null, 3));
    }

    @Test
    public void playsOnlyOnServerWorldWithAllArguments() {
        register();
        BlockPos pos = new BlockPos(1, 2, 3);
        RecordingWorld server = new RecordingWorld(false);
        // FAR_CAVE 1 plays through its fallback, and the category BLOCKS, the position, volume 4.0
        // and pitch 1.5 must arrive unchanged.
        TntExplosionSounds.play(server, pos, Family.FAR_CAVE, 1, 4, 1.5F);
        assertEquals(Collections.singletonList("explglass:tnt.explode_far_power_1 BLOCKS 1, 2, 3 4.0 1.5"),
                server.played);

        RecordingWorld client = new RecordingWorld(true);
        // None of the next four calls may play: a client world, a null position, a null family and
        // a null world. So server still holds only its first sound.
        TntExplosionSounds.play(client, pos, Family.FAR, 3, 4, 1);
        TntExplosionSounds.play(server, null, Family.FAR, 3, 4, 1);
        TntExplosionSounds.play(server, pos, null, 3, 4, 1);
        TntExplosionSounds.play(null, pos, Family.FAR, 3, 4, 1);
        assertTrue(client.played.isEmpty());
        assertEquals(1, server.played.size());
    }

    /**
     * Overrides the world's sound method to record each call as id, category, position, volume and
     * pitch instead of printing it.
     */
    private static final class RecordingWorld extends World {
        private final List<String> played = new ArrayList<>();

        RecordingWorld(boolean client) {
            super(client);
        }

        @Override
        public void func_184133_a(EntityPlayer except, BlockPos pos, SoundEvent sound, SoundCategory category,
                float volume, float pitch) {
            played.add(sound.getRegistryName() + " " + category + " " + pos + " " + volume + " " + pitch);
        }
    }
}
