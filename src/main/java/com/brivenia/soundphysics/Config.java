/*
 * Holds one shared wrapper around a Forge Configuration. preInit must run first, because it
 * creates the Configuration from the event's suggested file and loads it. init then saves it.
 */
package com.brivenia.soundphysics;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Config {
	
	public static final Config instance = new Config();
	
	private Configuration forgeConfig;
	
	public void preInit(FMLPreInitializationEvent event)
	{
		forgeConfig = new Configuration(event.getSuggestedConfigurationFile());
		forgeConfig.load();
	}
	
	public void init(FMLInitializationEvent event) {
		forgeConfig.save();
	}
}
