package com.brimero.polarbearlite;

/**
 * Sprite that remembers a home position; a press shifts it by (2, 2) and a release puts it back.
 */
public class DraggableSprite extends com.brimero.engine.d.f.b{
	
	private com.brimero.engine.d.d.b scene;
	
	private float homeX;
	private float homeY;
	
	private boolean touching;
	private boolean dragging;
	
	private boolean released;
	private boolean pressed;	
		
	public DraggableSprite(final float pX, final float pY, com.brimero.engine.f.c.a.b pTextureRegion, com.brimero.engine.d.d.b scene){
		super(pX, pY, pTextureRegion);
		// Attaches itself at index scene.l()-1 of the scene.
		scene.a(scene.l()-1).c(this);
		
		homeX = pX;
		homeY = pY;
		this.scene = scene;
	}
	
	/**
	 * The box runs from home to home+o() and home+p(), scaled by scene d() and e(), with exclusive
	 * bounds. It is only tested when a() is true.
	 */
	private boolean hitTest(){
		touching = false;
		
		if(a()){
			float tX = LiveWallpaper.touchX;
			float tY = LiveWallpaper.touchY;
			
			if(LiveWallpaper.scaleX*tX > homeX*scene.d() && LiveWallpaper.scaleX*tX < (homeX+o())*scene.d()
					&& LiveWallpaper.scaleY*tY > homeY*scene.e() && LiveWallpaper.scaleY*tY < (homeY+p())*scene.e()){
				touching = true;
			}
		}
		return touching;
	}
	
	/**
	 * Keeps home in step with the new position, so the press offset and the hit box follow it.
	 */
	public void setHomePosition(float newX, float newY){
		a_(newX, newY);		
		homeX = newX;
		homeY = newY;
	}
	
	public boolean onPressed(){		
		pressed = false;
	
		if(LiveWallpaper.touchAction.equals("down")){			
			if(hitTest() == true){
				dragging = true;
				a_(homeX+2, homeY+2);
				pressed = true;
			}
		}
		
		return pressed;
	}
	
	/**
	 * Calls onPressed first, so one call per frame handles both "down" and "up". Returns true only
	 * on an "up" after a press that hit the sprite.
	 */
	public boolean onReleased(){
		onPressed();
		released = false;
		
		if(LiveWallpaper.touchAction.equals("up")){
			if(dragging == true){
				dragging = false;
				a_(homeX, homeY);
				released = true;						
			}
		}
		
		return released;
	}
}
