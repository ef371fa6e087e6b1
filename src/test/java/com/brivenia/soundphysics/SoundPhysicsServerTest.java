/*
 * Checks that a server start, preInit followed by init, sets SoundPhysics.onServer and leaves a
 * config file on disk.
 */
package com.brivenia.soundphysics;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class SoundPhysicsServerTest {
	
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	
	@Test
	public void serverStartSetsFlagAndLeavesConfigFile() {
		// The config folder does not exist yet under the fresh temporary root, so the isFile check
		// also requires startup to create that folder.
		File config = new File(temp.getRoot(), "config/soundphysics.cfg");
		SoundPhysicsServer mod = new SoundPhysicsServer();
		mod.preInit(new FMLPreInitializationEvent(config));
		mod.init(new FMLInitializationEvent());
		assertTrue(SoundPhysics.onServer);
		assertTrue(config.isFile());
	}
}
