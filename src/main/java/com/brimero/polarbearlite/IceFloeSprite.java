package com.brimero.polarbearlite;

import javax.microedition.khronos.opengles.GL10;

class IceFloeSprite extends com.brimero.engine.d.f.b{
	final IceFloeGroup group;
	
	IceFloeSprite(IceFloeGroup group, final float pX, final float pY, com.brimero.engine.f.c.a.b pTextureRegion){
		super(pX, pY, pTextureRegion);
		this.group = group;
	}
	
	/**
	 * Same override as PanelButton: super first, then the three static helpers in this order.
	 */
	@Override
	protected void e(final GL10 pGL){
		super.e(pGL);
		
		com.brimero.engine.f.d.b.j(pGL);		
		
		com.brimero.engine.f.d.b.d(pGL);
		
		com.brimero.engine.f.d.b.n(pGL);
	}
	
}
