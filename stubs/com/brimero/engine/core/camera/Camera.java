// Stand-in for the game engine's camera (the engine is not rebuilt here): the rectangle of the
// scene that is shown.
package com.brimero.engine.core.camera;

public class Camera
{
	private float minX, minY, width, height;

	public Camera(final float x, final float y, final float width, final float height)
	{
		set(x, y, width, height);
	}

	public void set(final float x, final float y, final float width, final float height)
	{
		minX = x;
		minY = y;
		this.width = width;
		this.height = height;
	}

	public void setCenter(final float centerX, final float centerY)
	{
		minX = centerX - width / 2;
		minY = centerY - height / 2;
	}

	public float getCenterX()
	{
		return minX + width / 2;
	}

	public float getCenterY()
	{
		return minY + height / 2;
	}

	public float getWidth()
	{
		return width;
	}

	public float getHeight()
	{
		return height;
	}
}
