/*
 * Registers TNT explosion sound events for sixteen distance and setting families at powers 1 to 7,
 * and plays them on the server side. Registration skips family and power pairs that
 * hasAudibleAssets rejects, and stores each registered event in a static map keyed by family name
 * and power. That map is the only state shared between the registry handler and the lookups, so
 * getSoundEvent returns null until registration has run. Lookup clamps the power, tries the exact
 * family, then each fallback family at the same power, then nearby powers in those fallbacks.
 */
package com.quarizo.explosion.sound;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "explglass")
public final class TntExplosionSounds {

    public static final String MODID = "explglass";
    /**
     * Filled only by registerSoundEvents, with keys built by key(), e.g. FAR_CAVE#3.
     */
    private static final Map<String, SoundEvent> EVENTS = new HashMap<>();

    private TntExplosionSounds() {
    }

    /**
     * Each prefix becomes part of the sound path; eventPath appends the power after an underscore.
     */
    public enum Family {
        CLOSE("explode_close_power"),
        FAR_CAVE("explode_far_cave_power"),
        FAR_CAVE_TO_HOUSE("explode_far_cave_to_house_power"),
        FAR("explode_far_power"),
        FAR_TO_HOUSE("explode_far_to_house_power"),
        FAR_UNDERGROUND("explode_far_underground_power"),
        MEDIUM_CAVE("explode_medium_cave_power"),
        MEDIUM_CAVE_TO_HOUSE("explode_medium_cave_to_house_power"),
        MEDIUM("explode_medium_power"),
        MEDIUM_TO_HOUSE("explode_medium_to_house_power"),
        MEDIUM_UNDERGROUND("explode_medium_underground_power"),
        SUPERFAR_CAVE("explode_superfar_cave_power"),
        SUPERFAR_CAVE_TO_HOUSE("explode_superfar_cave_to_house_power"),
        SUPERFAR("explode_superfar_power"),
        SUPERFAR_TO_HOUSE("explode_superfar_to_house_power"),
        SUPERFAR_UNDERGROUND("explode_superfar_underground_power");

        private final String prefix;

        Family(String prefix) {
            this.prefix = prefix;
        }

        public String getPrefix() {
            return prefix;
        }
    }

    @SubscribeEvent
    public static void registerSoundEvents(RegistryEvent.Register<SoundEvent> event) {
        // Clearing first means a repeated registry event rebuilds the map instead of keeping
        // entries from an earlier pass.
        EVENTS.clear();

        for (Family family : Family.values()) {
            for (int power = 1; power <= 7; power++) {
                // Example: FAR_CAVE at power 2 is skipped because it needs power 3 or more, so a
                // later lookup of FAR_CAVE#2 misses and falls back to FAR.
                if (!hasAudibleAssets(family, power)) {
                    continue;
                }

                // Example: MEDIUM at power 4 becomes explglass:tnt.explode_medium_power_4 and is
                // stored under MEDIUM#4.
                String path = eventPath(family, power);
                ResourceLocation id = new ResourceLocation(MODID, path);
                SoundEvent soundEvent = new SoundEvent(id);
                soundEvent.setRegistryName(id);
                event.getRegistry().register(soundEvent);
                EVENTS.put(key(family, power), soundEvent);
            }
        }
    }

    public static void play(World world, BlockPos pos, Family family, int power, float volume, float pitch) {
        // Returns without playing when any argument is null or when world.field_72995_K is true.
        if (world == null || pos == null || family == null || world.field_72995_K) {
            return;
        }

        SoundEvent event = getSoundEvent(family, power);
        if (event != null) {
            world.func_184133_a(null, pos, event, SoundCategory.BLOCKS, volume, pitch);
        }
    }

    public static SoundEvent getSoundEvent(Family family, int power) {
        if (family == null) {
            return null;
        }

        // Out-of-range powers are pulled into 1..7, e.g. 0 becomes 1 and 9 becomes 7.
        int p = clampPower(power);
        SoundEvent direct = lookup(family, p);
        if (direct != null) {
            return direct;
        }

        // The first fallback with an exact entry wins. Example: SUPERFAR_CAVE at power 3 has no
        // own entry because it needs 5 or more, so SUPERFAR#3 is returned.
        Family[] fallbacks = fallbackFamilies(family);
        for (Family fallback : fallbacks) {
            SoundEvent candidate = lookup(fallback, p);
            if (candidate != null) {
                return candidate;
            }
        }

        // No exact power in any fallback family: take the nearest registered power, lower first
        for (Family fallback : fallbacks) {
            // A distance of 6 covers the whole span from 1 to 7, and each fallback family is
            // searched at every distance before the next family is tried.
            for (int distance = 1; distance <= 6; distance++) {
                SoundEvent lower = p - distance >= 1 ? lookup(fallback, p - distance) : null;
                if (lower != null) {
                    return lower;
                }
                SoundEvent higher = p + distance <= 7 ? lookup(fallback, p + distance) : null;
                if (higher != null) {
                    return higher;
                }
            }
        }

        // Reached when the family has no fallbacks and no own entry, which includes any call made
        // before registration.
        return null;
    }

    private static SoundEvent lookup(Family family, int power) {
        return EVENTS.get(key(family, power));
    }

    private static String key(Family family, int power) {
        // Uses the enum constant name rather than the prefix, so map keys are not tied to the
        // sound paths.
        return family.name() + "#" + power;
    }

    private static String eventPath(Family family, int power) {
        return "tnt." + family.getPrefix() + "_" + power;
    }

    private static int clampPower(int power) {
        return Math.max(1, Math.min(7, power));
    }

    /**
     * Each threshold is the lowest power registered for that family; CLOSE, FAR, FAR_TO_HOUSE,
     * MEDIUM and MEDIUM_TO_HOUSE reach default and register all seven powers.
     */
    private static boolean hasAudibleAssets(Family family, int power) {
        switch (family) {
            case FAR_CAVE:
                return power >= 3;
            case MEDIUM_CAVE:
                return power >= 2;
            case SUPERFAR_CAVE:
                return power >= 5;
            case SUPERFAR:
                return power >= 2;
            case SUPERFAR_TO_HOUSE:
                return power >= 2;
            case SUPERFAR_CAVE_TO_HOUSE:
            case SUPERFAR_UNDERGROUND:
                return power >= 6;
            case MEDIUM_CAVE_TO_HOUSE:
            case MEDIUM_UNDERGROUND:
                return power >= 5;
            case FAR_CAVE_TO_HOUSE:
            case FAR_UNDERGROUND:
                return power >= 6;
            default:
                return true;
        }
    }

    /**
     * A new array is built on each call and tried in order; CLOSE, FAR and MEDIUM get an empty
     * array, so only their own entries are consulted.
     */
    private static Family[] fallbackFamilies(Family family) {
        switch (family) {
            case FAR_CAVE:
            case FAR_UNDERGROUND:
                return new Family[]{Family.FAR};
            case FAR_CAVE_TO_HOUSE:
                return new Family[]{Family.FAR_TO_HOUSE, Family.FAR};
            case SUPERFAR_CAVE_TO_HOUSE:
                return new Family[]{Family.SUPERFAR_TO_HOUSE, Family.FAR_TO_HOUSE, Family.FAR};
            case SUPERFAR_UNDERGROUND:
            case SUPERFAR_CAVE:
                return new Family[]{Family.SUPERFAR, Family.FAR};
            case MEDIUM_CAVE:
            case MEDIUM_UNDERGROUND:
                return new Family[]{Family.MEDIUM};
            case MEDIUM_CAVE_TO_HOUSE:
                return new Family[]{Family.MEDIUM_TO_HOUSE, Family.MEDIUM};
            case SUPERFAR:
                return new Family[]{Family.FAR};
            case SUPERFAR_TO_HOUSE:
                return new Family[]{Family.FAR_TO_HOUSE, Family.FAR};
            case FAR_TO_HOUSE:
                return new Family[]{Family.FAR};
            case MEDIUM_TO_HOUSE:
                return new Family[]{Family.MEDIUM};
            default:
                return new Family[0];
        }
    }
}
