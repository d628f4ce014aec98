// Stand-in for the game engine's sprite (the engine is not rebuilt here).
package com.brimero.engine.entity.sprite;

import com.brimero.engine.opengl.texture.region.TextureRegion;

public class Sprite extends com.brimero.engine.d.f.b
{
	public Sprite(final float x, final float y, final TextureRegion region)
	{
		super(x, y, region);
	}

	public void setVisible(final boolean visible)
	{
		a(visible);
	}
}
