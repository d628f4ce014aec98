// Stand-in for the game engine's entity (the engine is not rebuilt here): a position, a scale, a
// rotation, visibility and the parent it hangs on. Nothing is drawn.
package com.brimero.engine.entity;

public class Entity
{
	private float x, y;
	private float scaleX = 1f, scaleY = 1f;
	private float rotation;
	private boolean visible = true;
	private Entity parent;

	public Entity(final float x, final float y)
	{
		setPosition(x, y);
	}

	public void setPosition(final float x, final float y)
	{
		this.x = x;
		this.y = y;
	}

	public float getX()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}

	/** Takes the position of the given entity. */
	public void setPosition(final Entity entity)
	{
		setPosition(entity.getX(), entity.getY());
	}

	public void attachChild(final Entity child)
	{
		child.parent = this;
	}

	public Entity getParent()
	{
		return parent;
	}

	public void setVisible(final boolean visible)
	{
		this.visible = visible;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setScale(final float scale)
	{
		scaleX = scale;
		scaleY = scale;
	}

	public float getScaleX()
	{
		return scaleX;
	}

	public float getScaleY()
	{
		return scaleY;
	}

	/** Sets the rotation in degrees. */
	public void setRotation(final float rotation)
	{
		this.rotation = rotation;
	}

	/** Sets the centre of the rotation: nothing is drawn, so it is not kept. */
	public void setRotationCenter(final float centerX, final float centerY)
	{
	}

	public float getRotation()
	{
		return rotation;
	}
}
