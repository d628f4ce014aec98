/*
 * Creates the left and right control sprites on the ice floe's jointC and stores the left one's y
 * as buttonHeight.
 */
package com.brimero.polarbearlite;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;

public class BottomControls {
	
	public Sprite leftControl;
	public Sprite rightControl;

	public float buttonHeight; 
	protected final int maxSlots = 15;
	protected final int maxRows = 6;
	
	public BottomControls(){
		
	}
	
	/**
	 * Both controls hang on LiveWallpaper.iceFloe.jointC, so its attachSprites must run first.
	 */
	public void createControls(Scene layer){
		//left control
		leftControl = new Sprite(28, 598, LiveWallpaper.sprites.get(11));
		LiveWallpaper.iceFloe.jointC.attachChild(leftControl);	
		
		//right control
		rightControl = new Sprite(248, 598, LiveWallpaper.sprites.get(12));
		LiveWallpaper.iceFloe.jointC.attachChild(rightControl);
				
		// Read once here, so later moves of leftControl do not change buttonHeight.
		buttonHeight = leftControl.getY();
	}
	
	
}
