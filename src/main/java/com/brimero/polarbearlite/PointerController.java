package com.brimero.polarbearlite;

import com.brimero.engine.entity.scene.Scene;

public class PointerController {
	
	public DraggableSprite dragSprite;
	
	private int pulseDirection = 1;
	private float scale = 1f;
	
	/**
	 * Scale bounces between about 0.9 and 1.1 in steps of frameSeconds, and the direction flips only
	 * after a bound is crossed.
	 */
	private void pulse(){
		if(scale > 1.1f){ pulseDirection = -1;}
		if(scale < 0.9f){ pulseDirection = 1;}
		scale += LiveWallpaper.frameSeconds*pulseDirection;
		dragSprite.setScale(scale);
	}
	
	public void refresh(){
		dragSprite.setVisible(Settings.shortcutEnabled);
		// Home is placed relative to LiveWallpaper.root by subtracting its x and y.
		dragSprite.setHomePosition(5f-LiveWallpaper.root.getX(), Settings.buttonPlacement-LiveWallpaper.root.getY());
	}

	public void createSprite(Scene layer){
		dragSprite = new DraggableSprite(10f, 50f, LiveWallpaper.sprites.get(8), layer);
	}
	
	public void syncPosition(){
		dragSprite.setHomePosition(5f-LiveWallpaper.root.getX(), Settings.buttonPlacement-LiveWallpaper.root.getY());
	}
	
	/**
	 * Enabled is cleared on every call and is true only in the frame of a release on the sprite.
	 * The pulse is skipped when appVersion is 126.
	 */
	public void handleTouch(){
		//handle shortcut button
		TouchState.shortcutTapped = false;
		if(Settings.appVersion != 126){
			pulse();
		}
		if(dragSprite.onReleased()){
			TouchState.shortcutTapped = true;
		}		
	}
	
}
