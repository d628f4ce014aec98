// Stand-in for the game engine's texture (the engine is not rebuilt here): no GL, so its sources
// are decoded but never uploaded.
package com.brimero.engine.opengl.texture;

import com.brimero.engine.opengl.texture.source.AssetTextureSource;

public class Texture
{
	public Texture(final int width, final int height, final TextureOptions options)
	{
	}

	public void addTextureSource(final AssetTextureSource source, final int x, final int y)
	{
	}
}
