/*
 * Holds the global onServer flag, which the server test expects startup to set.
 */
package com.brivenia.soundphysics;

public class SoundPhysics {
	
	public static boolean onServer;
}
