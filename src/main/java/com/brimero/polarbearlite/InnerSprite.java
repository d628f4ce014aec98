/*
 * A Sprite placed at a given position with a texture region, which also keeps a reference to its
 * PolarBearScene.
 */
package com.brimero.polarbearlite;

import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.region.TextureRegion;

class InnerSprite extends Sprite
{
	final PolarBearScene owner;

	InnerSprite(final PolarBearScene polarBearScene, final float x, final float y, final TextureRegion textureRegion)
	{
		super(x, y, textureRegion);
		owner = polarBearScene;
	}
}
