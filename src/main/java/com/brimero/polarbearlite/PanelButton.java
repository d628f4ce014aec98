package com.brimero.polarbearlite;

import javax.microedition.khronos.opengles.GL10;

//custom button sprite
class PanelButton extends com.brimero.engine.d.f.b{
	/**
	 * Owning panel, set once in the constructor.
	 */
	final ButtonPanel panel;
	
	PanelButton(ButtonPanel panel, final float pX, final float pY, com.brimero.engine.f.c.a.b pTextureRegion){
		super(pX, pY, pTextureRegion);
		this.panel = panel;
	}
	
	/**
	 * Calls the superclass e first, then the three static helpers in this fixed order on the same
	 * GL10.
	 */
	@Override
	protected void e(final GL10 pGL){
		super.e(pGL);
		
		com.brimero.engine.f.d.b.j(pGL);		
		
		com.brimero.engine.f.d.b.d(pGL);
		
		com.brimero.engine.f.d.b.n(pGL);
	}
	
}
