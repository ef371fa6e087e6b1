/*
 * Server-only Forge mod entry point: pre-initialization flags SoundPhysics as running on a server
 * and passes the event to the shared Config instance, which then also receives the initialization
 * event.
 */
package com.brivenia.soundphysics;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "soundphysics", version = "1.0.10-1+ExplosionGlass", acceptableRemoteVersions = "*", guiFactory = "com.brivenia.soundphysics.SPGuiFactory", acceptedMinecraftVersions = "1.12.2", serverSideOnly = true)
public class SoundPhysicsServer {
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Set before Config preInit runs, so anything reading this flag there already sees true.
		SoundPhysics.onServer = true;
		Config.instance.preInit(event);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		Config.instance.init(event);
	}
}
