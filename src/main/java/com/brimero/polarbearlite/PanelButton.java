/*
 * Sprite for the panel's upper and lower bars that extends the base draw setup by enabling
 * texturing, the texture coordinate array and dithering; ButtonPanel creates it through
 * createButton.
 */
package com.brimero.polarbearlite;

import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.region.TextureRegion;
import com.brimero.engine.opengl.util.GLHelper;

import javax.microedition.khronos.opengles.GL10;

//custom button sprite
class PanelButton extends Sprite{
	final ButtonPanel panel;
	
	PanelButton(ButtonPanel panel, final float pX, final float pY, TextureRegion pTextureRegion){
		super(pX, pY, pTextureRegion);
		this.panel = panel;
	}
	
	@Override
	protected void onInitDraw(final GL10 pGL){
		super.onInitDraw(pGL);
		
		GLHelper.enableTextures(pGL);		
		
		GLHelper.enableTexCoordArray(pGL);
		
		GLHelper.enableDither(pGL);
	}
	
}
