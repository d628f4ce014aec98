package com.brimero.polarbearlite;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;

import java.util.Random;

/**
 * Offsets one eye at a time for about 0.2 units of frameSeconds time, once every interval units.
 */
public class BlinkingEyes {
	
	public Sprite leftEye;
	public Sprite rightEye;
	
	private float timer;
	private float phase;
	private int direction;
	
	private float leftOffset;
	private float rightOffset;
	
	private boolean inBlink;
	private boolean blinking;
	
	Random random = new Random();
	
	/**
	 * A negative leftOffset or positive rightOffset is zeroed each call, so the blink offset lasts
	 * only while inBlink sets it again.
	 */
	private void animate(int interval){
		if(leftOffset < 0f){
			leftOffset = 0f;
		}
		
		if(rightOffset > 0f){
			rightOffset = 0f;
		}
		
		if(timer < interval){
			timer+=LiveWallpaper.frameSeconds;
		}
		else{			
			timer = 0f;
			blinking = true;
			inBlink = true;			
			// Direction 0 moves the left eye by -15, and direction 1 moves the right eye by +15.
			direction = random.nextInt(2);			
		}
		if(blinking){
			if(inBlink == false){		
				if(direction == 0){
					leftOffset = 0f;
				}
				if(direction == 1){
					rightOffset = 0f;
				}
				blinking = false;
			}
			if(inBlink){
				if(direction == 0){
					leftOffset = -15f;
				}
				if(direction == 1){
					rightOffset = 15f;
				}
				// Phase grows by frameSeconds; at 0.04 the blink lasts about 5 or 6 calls.
				if(phase < 0.2f){
					phase+=LiveWallpaper.frameSeconds;
				}
				else{					
					phase=0f;
					inBlink = false;
				}
			}
		}
	}
	
	/**
	 * Animation advances only while TouchState.necklaceIndex is 0, but the offsets are applied on
	 * every call.
	 */
	public void update(){	
		if(TouchState.necklaceIndex == 0){
			animate(5);
		}
		
		leftEye.setRotation(leftOffset);
		rightEye.setRotation(rightOffset);
		
	}
	
	/**
	 * Both eyes attach to LiveWallpaper.hud.hudPointA, so it must exist before this runs.
	 */
	public void createEyes(Scene layer){
		leftEye = new Sprite(45, 194, LiveWallpaper.sprites.get(2));
		leftEye.setRotationCenter(leftEye.getWidth(), leftEye.getHeight()*0.5f);
		LiveWallpaper.hud.hudPointA.attachChild(leftEye);
			
		rightEye = new Sprite(324, 191, LiveWallpaper.sprites.get(3));
		rightEye.setRotationCenter(0f, rightEye.getHeight()*0.5f);
		LiveWallpaper.hud.hudPointA.attachChild(rightEye);		
	}
	
}
