// Stand-in for the game engine's entity (the engine is not rebuilt here): a position, a scale, a
// rotation, visibility and the parent it hangs on. Nothing is drawn.
package com.brimero.engine.d;

public class a_2
{
	private float x, y;
	private float scaleX = 1f, scaleY = 1f;
	private float rotation;
	private boolean visible = true;
	private a_2 parent;

	public a_2(final float x, final float y)
	{
		a_(x, y);
	}

	/** Sets the position. */
	public void a_(final float x, final float y)
	{
		this.x = x;
		this.y = y;
	}

	public float b()
	{
		return x;
	}

	public float c()
	{
		return y;
	}

	/** Takes the position of the given entity. */
	public void b(final a_2 entity)
	{
		a_(entity.b(), entity.c());
	}

	/** Attaches a child. */
	public void c(final a_2 child)
	{
		child.parent = this;
	}

	public void attachChild(final a_2 child)
	{
		c(child);
	}

	public a_2 getParent()
	{
		return parent;
	}

	public void a(final boolean visible)
	{
		this.visible = visible;
	}

	public boolean a()
	{
		return visible;
	}

	public void c(final float scale)
	{
		scaleX = scale;
		scaleY = scale;
	}

	public float d()
	{
		return scaleX;
	}

	public float e()
	{
		return scaleY;
	}

	/** Sets the rotation in degrees. */
	public void b(final float rotation)
	{
		this.rotation = rotation;
	}

	/** Sets the centre of the rotation: nothing is drawn, so it is not kept. */
	public void b(final float centerX, final float centerY)
	{
	}

	public float getRotation()
	{
		return rotation;
	}
}
