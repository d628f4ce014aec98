package com.brimero.polarbearlite;

import com.brimero.engine.entity.Entity;
import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.region.TextureRegion;

/**
 * Builds the panel sprites and keeps the two touch buttons placed relative to
 * LiveWallpaper.shortcut.dragSprite.
 */
public class ButtonPanel {
	
	private Sprite leftButton;
	private Sprite rightButton;
	private Sprite knob;
	public Sprite lowerBar;
	private Sprite upperBar;
	
	public Entity anchor;
	
	/**
	 * Uses the same offsets as updateForOrientation: right button at (+80, +10) and left button at
	 * (+0, +60) from the drag sprite's x and y.
	 */
	public void positionTouchButtons(){
		rightButton.setPosition(LiveWallpaper.shortcut.dragSprite.getX()+80f, (LiveWallpaper.shortcut.dragSprite.getY()+10f));
		leftButton.setPosition(LiveWallpaper.shortcut.dragSprite.getX(), LiveWallpaper.shortcut.dragSprite.getY()+60f);
	}
	
	private Sprite createButton(int x, int y, TextureRegion texture){
		return new PanelButton(this, x, y, texture);
	}
	
	/**
	 * Multiplies the width and height by ratio, so 4f turns a width of 32 into 128.
	 */
	private void scaleSprite(Sprite sprite, float ratio){
		sprite.setWidth(sprite.getWidth()*ratio);
		sprite.setHeight(sprite.getHeight()*ratio);
	}
	
	/**
	 * Every field is assigned here, so updateForOrientation, positionTouchButtons and handleInput
	 * must run only after this.
	 */
	public void createSprites(Scene layer){
		upperBar = createButton(-322, 0, LiveWallpaper.sprites.get(15));
		layer.getLayer(0).attachChild(upperBar);
		scaleSprite(upperBar, 4f);
		
		lowerBar = createButton(-322, 548, LiveWallpaper.sprites.get(0));		
		layer.getLayer(4).attachChild(lowerBar);
		scaleSprite(lowerBar, 2f);
		
		anchor = new Entity(0f, 0f);
		layer.getLayer(2).attachChild(anchor);
		
		//knob
		knob = new Sprite(-308f, 511f, LiveWallpaper.sprites.get(13));
		layer.getLayer(4).attachChild(knob);
		
		rightButton = new Sprite(80, 60, LiveWallpaper.sprites.get(16));
		rightButton.setVisible(true);
		scaleSprite(rightButton, 1.26f);
		layer.getLayer(4).attachChild(rightButton);
	
		leftButton = new Sprite(10, 110, LiveWallpaper.sprites.get(18));
		leftButton.setVisible(true);
		layer.getLayer(4).attachChild(leftButton);		
	}
	
	/**
	 * Portrait and landscape use fixed coordinate pairs, and the portrait pairs repeat the
	 * creation values.
	 */
	public void updateForOrientation(){
		//portrait mode positions
		if(!LiveWallpaper.landscape){
			upperBar.setPosition(-322f, 0f);
			lowerBar.setPosition(-322f, 548f);
			knob.setPosition(-308f, 511f);
		}
		//landscape mode positions
		if(LiveWallpaper.landscape){
			upperBar.setPosition(0f, -47f);
			lowerBar.setPosition(0f, 445f);
			knob.setPosition(14f, 470f);
		}
		
		rightButton.setPosition(LiveWallpaper.shortcut.dragSprite.getX()+80f, LiveWallpaper.shortcut.dragSprite.getY()+10f);
		leftButton.setPosition(LiveWallpaper.shortcut.dragSprite.getX(), LiveWallpaper.shortcut.dragSprite.getY()+60f);
	}
	
	/**
	 * The left button is hidden only when appVersion is 126, and the right one on the first "down"
	 * or "move".
	 */
	public void handleInput(){
		if(Settings.appVersion == 126){			
			leftButton.setVisible(false);
		}
		
		// hide the right button once the screen is touched
		if(LiveWallpaper.touchAction.equals("down") || LiveWallpaper.touchAction.equals("move")){
			rightButton.setVisible(false);
		}
	}

}
