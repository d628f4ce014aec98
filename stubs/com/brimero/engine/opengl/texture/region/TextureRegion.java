// Stand-in for the game engine's texture region (the engine is not rebuilt here): a rectangle of a
// texture, of which the sprites take the size.
package com.brimero.engine.opengl.texture.region;

import com.brimero.engine.opengl.texture.Texture;

public class TextureRegion
{
	private final int width, height;

	public TextureRegion(final Texture texture, final int x, final int y, final int width, final int height)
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
