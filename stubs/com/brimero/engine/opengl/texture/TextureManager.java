// Stand-in for the game engine's texture manager (the engine is not rebuilt here): no GL, so
// there is nothing to upload.
package com.brimero.engine.opengl.texture;

public class TextureManager
{
	public void loadTexture(final Texture texture)
	{
	}
}
