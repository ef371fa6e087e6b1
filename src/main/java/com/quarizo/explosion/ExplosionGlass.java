/*
 * Declares a mod with the id TntExplosionSounds.MODID and no code of its own.
 */
package com.quarizo.explosion;

import com.quarizo.explosion.sound.TntExplosionSounds;
import net.minecraftforge.fml.common.Mod;

@Mod(modid = TntExplosionSounds.MODID)
public class ExplosionGlass {
}
