/*
 * Sprite that works as a press-and-release button read from the shared touch fields in
 * LiveWallpaper: a "down" inside its home box nudges it and starts a drag, and a later "up" puts
 * it back and reports one release.
 */
package com.brimero.polarbearlite;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.region.TextureRegion;

public class DraggableSprite extends Sprite{
	
	private Scene scene;
	
	/**
	 * The rest position; the hit box and the snap back on release use it, not the current
	 * position.
	 */
	private float homeX;
	private float homeY;
	
	private boolean touching;
	private boolean dragging;
	
	private boolean released;
	private boolean pressed;	
		
	public DraggableSprite(final float pX, final float pY, TextureRegion pTextureRegion, Scene scene){
		super(pX, pY, pTextureRegion);
		// Attaches itself to the scene's last layer.
		scene.getLayer(scene.getLayerCount()-1).attachChild(this);
		
		homeX = pX;
		homeY = pY;
		this.scene = scene;
	}
	
	/**
	 * The box runs from home to home plus the width and height, scaled by the scene's scale, with
	 * exclusive bounds. It is only tested when isVisible() is true.
	 */
	private boolean hitTest(){
		touching = false;
		
		if(isVisible()){
			float tX = LiveWallpaper.touchX;
			float tY = LiveWallpaper.touchY;
			
			// Example at scale 1 with home x 10 and width 40: a touch at x 30 hits, while x 10 or
			// 50 misses.
			if(LiveWallpaper.scaleX*tX > homeX*scene.getScaleX() && LiveWallpaper.scaleX*tX < (homeX+getWidth())*scene.getScaleX()
					&& LiveWallpaper.scaleY*tY > homeY*scene.getScaleY() && LiveWallpaper.scaleY*tY < (homeY+getHeight())*scene.getScaleY()){
				touching = true;
			}
		}
		return touching;
	}
	
	public void setHomePosition(float newX, float newY){
		setPosition(newX, newY);		
		homeX = newX;
		homeY = newY;
	}
	
	public boolean onPressed(){		
		pressed = false;
	
		if(LiveWallpaper.touchAction.equals("down")){			
			if(hitTest() == true){
				dragging = true;
				setPosition(homeX+2, homeY+2);
				pressed = true;
			}
		}
		
		return pressed;
	}
	
	public boolean onReleased(){
		// touchAction holds one value, so a single call handles either a press or a release.
		onPressed();
		released = false;
		
		if(LiveWallpaper.touchAction.equals("up")){
			if(dragging == true){
				dragging = false;
				setPosition(homeX, homeY);
				released = true;						
			}
		}
		
		return released;
	}
}
