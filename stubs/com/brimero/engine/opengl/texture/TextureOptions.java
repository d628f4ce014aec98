// Stand-in for the game engine's texture options (the engine is not rebuilt here).
package com.brimero.engine.opengl.texture;

public class TextureOptions
{
	public static final TextureOptions BILINEAR = new TextureOptions();
}
