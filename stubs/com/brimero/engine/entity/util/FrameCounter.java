// Stand-in for the game engine's frame counter (the engine is not rebuilt here): counts the frames.
package com.brimero.engine.entity.util;

import com.brimero.engine.core.handler.IUpdateHandler;

public class FrameCounter implements IUpdateHandler
{
	private int frames;

	@Override
	public void onUpdate(final float secondsElapsed)
	{
		frames++;
	}

	public int getFrames()
	{
		return frames;
	}
}
