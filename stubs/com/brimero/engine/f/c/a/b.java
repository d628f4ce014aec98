// Stand-in for the game engine's texture region (the engine is not rebuilt here): its size.
package com.brimero.engine.f.c.a;

public class b
{
	private final int width, height;

	public b(final int width, final int height)
	{
		this.width = width;
		this.height = height;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
}
