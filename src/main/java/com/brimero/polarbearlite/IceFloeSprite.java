/*
 * Sprite for the ice floe that extends the base draw setup by enabling texturing, the texture
 * coordinate array and dithering on the GL state; IceFloeGroup creates it for its root sprite.
 */
package com.brimero.polarbearlite;

import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.region.TextureRegion;
import com.brimero.engine.opengl.util.GLHelper;

import javax.microedition.khronos.opengles.GL10;

class IceFloeSprite extends Sprite{
	final IceFloeGroup group;
	
	IceFloeSprite(IceFloeGroup group, final float pX, final float pY, TextureRegion pTextureRegion){
		super(pX, pY, pTextureRegion);
		this.group = group;
	}
	
	@Override
	protected void onInitDraw(final GL10 pGL){
		super.onInitDraw(pGL);
		
		GLHelper.enableTextures(pGL);		
		
		GLHelper.enableTexCoordArray(pGL);
		
		GLHelper.enableDither(pGL);
	}
	
}
