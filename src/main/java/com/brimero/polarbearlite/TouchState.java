/*
 * Turns the last touch action string written by the wallpaper engine into three static flags.
 * After each updateTouchFlags call at most one flag is true, and all three stay false while touch
 * is turned off in Settings.
 */
package com.brimero.polarbearlite;

import java.util.Random;

public class TouchState
{
	static boolean touchDown;
	static boolean touchUp;
	static boolean touchMove;
	static boolean shortcutTapped;
	static int necklaceIndex = 0;
	static float lastX = 0;
	static float lastY = 0;
	static float deltaX = 0;

	static boolean wasDown = false;

	private Random random = new Random();

	private String lastAction = new String();

	public long timestamp = 0;

	private long holdStart = 0;

	public void updateTouchFlags()
	{
		this.lastAction = LiveWallpaper.touchAction;

		touchMove = false;

		// Only the exact strings "move", "down" and "up" set a flag; any other value leaves all
		// three false.
		if (Settings.touchEnabled && LiveWallpaper.touchAction.equals("move"))
		{
			touchMove = true;
		}

		touchDown = false;

		if (Settings.touchEnabled && LiveWallpaper.touchAction.equals("down"))
		{
			touchDown = true;
		}

		touchUp = false;

		if (Settings.touchEnabled && LiveWallpaper.touchAction.equals("up"))
		{
			touchUp = true;
		}

	}

}
