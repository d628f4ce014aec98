// Stand-in for the game engine's sprite (the engine is not rebuilt here): an entity of the size of
// its texture region. Nothing is drawn.
package com.brimero.engine.d.f;

import com.brimero.engine.d.a_2;

import javax.microedition.khronos.opengles.GL10;

public class b extends a_2
{
	private float width, height;

	public b(final float x, final float y, final com.brimero.engine.f.c.a.b region)
	{
		super(x, y);
		width = region.getWidth();
		height = region.getHeight();
	}

	public float o()
	{
		return width;
	}

	public float p()
	{
		return height;
	}

	public void e(final float width)
	{
		this.width = width;
	}

	public void f(final float height)
	{
		this.height = height;
	}

	/** Draw hook: no GL here, so nothing calls it and it draws nothing. */
	protected void e(final GL10 gl)
	{
	}
}
