// Stand-in for the game engine's frame counter (the engine is not rebuilt here): counts the frames.
package com.brimero.engine.entity.util;

public class FrameCounter implements com.brimero.engine.c.b.a_2
{
	private int frames;

	@Override
	public void a(final float secondsElapsed)
	{
		frames++;
	}

	public int getFrames()
	{
		return frames;
	}
}
