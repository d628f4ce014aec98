// Stand-in for the game engine's sprite (the engine is not rebuilt here): an entity of the size of
// its texture region. Nothing is drawn.
package com.brimero.engine.entity.sprite;

import com.brimero.engine.entity.Entity;
import com.brimero.engine.opengl.texture.region.TextureRegion;

import javax.microedition.khronos.opengles.GL10;

public class Sprite extends Entity
{
	private float width, height;

	public Sprite(final float x, final float y, final TextureRegion region)
	{
		super(x, y);
		width = region.getWidth();
		height = region.getHeight();
	}

	public float getWidth()
	{
		return width;
	}

	public float getHeight()
	{
		return height;
	}

	public void setWidth(final float width)
	{
		this.width = width;
	}

	public void setHeight(final float height)
	{
		this.height = height;
	}

	/** Draw set-up hook: no GL here, so nothing calls it and it draws nothing. */
	protected void onInitDraw(final GL10 gl)
	{
	}
}
