/*
 * Holds one animated sprite's frame, position, scale, speed, texture and grid cell, tied to its
 * owning PolarBearScene.
 */
package com.brimero.polarbearlite;

import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.region.TextureRegion;

public class SpriteState
{
	public int frame;
	public float positionX, positionY;
	public Sprite sprite;

	float scale;

	float speed;

	TextureRegion texture;

	final PolarBearScene owner;

	int column, row;

	public SpriteState(final PolarBearScene polarBearScene)
	{
		owner = polarBearScene;
	}
}
