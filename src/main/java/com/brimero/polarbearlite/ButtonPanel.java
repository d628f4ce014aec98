package com.brimero.polarbearlite;

import com.brimero.engine.d.a_2;

/**
 * Builds the panel sprites and keeps the two touch buttons placed relative to
 * LiveWallpaper.necklaces.dragSprite.
 */
public class ButtonPanel {
	
	private com.brimero.engine.d.f.b leftButton;
	private com.brimero.engine.d.f.b rightButton;
	private com.brimero.engine.d.f.b knob;
	public com.brimero.engine.d.f.b lowerBar;
	private com.brimero.engine.d.f.b upperBar;
	
	public a_2 anchor;
	
	/**
	 * Uses the same offsets as updateForOrientation: right button at (+80, +10) and left button at
	 * (+0, +60) from the drag sprite's b() and c().
	 */
	public void positionTouchButtons(){
		rightButton.a_(LiveWallpaper.necklaces.dragSprite.b()+80f, (LiveWallpaper.necklaces.dragSprite.c()+10f));
		leftButton.a_(LiveWallpaper.necklaces.dragSprite.b(), LiveWallpaper.necklaces.dragSprite.c()+60f);
	}
	
	private com.brimero.engine.d.f.b createButton(int x, int y, com.brimero.engine.f.c.a.b texture){
		return new PanelButton(this, x, y, texture);
	}
	
	/**
	 * Multiplies the values read by o() and p() by ratio, so 4f turns a width of 32 into 128.
	 */
	private void scaleSprite(com.brimero.engine.d.f.b sprite, float ratio){
		sprite.e(sprite.o()*ratio);
		sprite.f(sprite.p()*ratio);
	}
	
	/**
	 * Every field is assigned here, so updateForOrientation, positionTouchButtons and handleInput
	 * must run only after this.
	 */
	public void createSprites(com.brimero.engine.d.d.b layer){
		upperBar = createButton(-322, 0, LiveWallpaper.sprites.get(15));
		layer.a(0).c(upperBar);
		scaleSprite(upperBar, 4f);
		
		lowerBar = createButton(-322, 548, LiveWallpaper.sprites.get(0));		
		layer.a(4).c(lowerBar);
		scaleSprite(lowerBar, 2f);
		
		anchor = new a_2(0f, 0f);
		layer.a(2).c(anchor);
		
		//knob
		knob = new com.brimero.engine.d.f.b(-308f, 511f, LiveWallpaper.sprites.get(13));
		layer.a(4).c(knob);
		
		rightButton = new com.brimero.engine.d.f.b(80, 60, LiveWallpaper.sprites.get(16));
		rightButton.a(true);
		scaleSprite(rightButton, 1.26f);
		layer.a(4).c(rightButton);
	
		leftButton = new com.brimero.engine.d.f.b(10, 110, LiveWallpaper.sprites.get(18));
		leftButton.a(true);
		layer.a(4).c(leftButton);		
	}
	
	/**
	 * Portrait and landscape use fixed coordinate pairs, and the portrait pairs repeat the
	 * creation values.
	 */
	public void updateForOrientation(){
		//portrait mode positions
		if(!LiveWallpaper.landscape){
			upperBar.a_(-322f, 0f);
			lowerBar.a_(-322f, 548f);
			knob.a_(-308f, 511f);
		}
		//landscape mode positions
		if(LiveWallpaper.landscape){
			upperBar.a_(0f, -47f);
			lowerBar.a_(0f, 445f);
			knob.a_(14f, 470f);
		}
		
		rightButton.a_(LiveWallpaper.necklaces.dragSprite.b()+80f, LiveWallpaper.necklaces.dragSprite.c()+10f);
		leftButton.a_(LiveWallpaper.necklaces.dragSprite.b(), LiveWallpaper.necklaces.dragSprite.c()+60f);
	}
	
	/**
	 * The left button is hidden only when appVersion is 126, and the right one on the first "down"
	 * or "move".
	 */
	public void handleInput(){
		if(Settings.appVersion == 126){			
			leftButton.a(false);
		}
		
		// hide the right button once the screen is touched
		if(LiveWallpaper.touchAction.equals("down") || LiveWallpaper.touchAction.equals("move")){
			rightButton.a(false);
		}
	}

}
