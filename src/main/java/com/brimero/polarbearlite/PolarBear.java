/*
 * Builds the bear's body, hand, nose and eyelid sprites on the HUD entities and repositions both
 * hands on each update. A touch move steers the hands toward the touch and sets attackTimer; once
 * that runs out, and while TouchState.necklaceIndex is 0, they follow a nearby Targets item, and
 * the eyelids blink on a random timer. The right hand follows the left one 120 units to its right.
 * createSprites must run first.
 */
package com.brimero.polarbearlite;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;

import java.util.Random;

public class PolarBear{
	
	public Sprite bodies[] = new Sprite[1];
	public Sprite leftHand[] = new Sprite[1];
	public Sprite rightHand[] = new Sprite[1];
	
	public Sprite nose;
	public Sprite eyelids;
	
	private float posX;
	private float posY;
	private float homeX;
	private float homeY;
	
	private float secondaryX;
	private float secondaryY;
	private float secondaryHomeX;
	private float secondaryHomeY;

	private float idleTimer;
	private float blinkTimer;
	
	protected final int minSpeed = 1;
	protected final int maxSpeed = 1;
	protected final int wanderInterval = 10;
	
	protected final int chaseRange = 30;
	protected final int sleepDuration = 120;
	
	private int aimX;
	private int aimY;
	
	Random random = new Random();
	
	public float attackTimer = -1;
	public int mode = 0;
	
	/**
	 * -1 means no target; starting at 0, the first tracking call follows item 0 without the range
	 * scan.
	 */
	public int targetIndex = 0;
	private boolean isBlinking = false;
	private boolean eyesOpen = true;
	public int frame = 0;
	private int stage = 3;
	
	static float baseWidth;
	static float baseHeight;
	private float initialWidth = 0f;
	private float initialHeight = 0f;
	
	public float anchorX;
	public float anchorY;
	
	static boolean isReady = false;
	
	public static float distance(float x1, float y1, float x2, float y2){
		return (float)Math.sqrt((x1-x2)*(x1-x2) + (y1-y2)*(y1-y2));
	}
	
	private void scaleSprite(Sprite sprite, float ratio){
		sprite.setWidth(sprite.getWidth()*ratio);
		sprite.setHeight(sprite.getHeight()*ratio);
	}
	
	private void trackTarget(){
		//acquire a target if necessary
		if(targetIndex == -1){
			// With no target the hand snaps back to home, then the scan keeps the last item within
			// 190 of home whose state is not 0.
			posX = homeX;
			posY = homeY;
			for(int index = 0; index < Targets.count; index++){
				double d = distance(posX, posY, Targets.items[index].x, Targets.items[index].y); //distance from the bear to the target
				if(d < 190 && Targets.items[index].state != 0){
					targetIndex = index;
				}
			}
		}
		
		//follow the chosen target, drop it once it is out of range
		if(targetIndex > -1){
			float targetX = Targets.items[targetIndex].x;
			float targetY = Targets.items[targetIndex].y;
			
			moveToward(anchorX+homeX, anchorY+homeY, targetX, targetY, 10);
			
			// The drop limit 150 is under the pick range 190, so a target 150 to 190 from home is
			// picked and dropped in the same call.
			if(distance(homeX, homeY, targetX, targetY) > 150){
				targetIndex = -1;
			}
		}
	}
	
	private void blink(){		
		// The threshold is 5 plus a new random 0 to 9 on each call, since wanderInterval is 10.
		if(idleTimer < 5+random.nextInt(wanderInterval)){
			idleTimer += LiveWallpaper.frameSeconds;
		}
		else{
			isBlinking = true;
		}
		if(isBlinking){
			if(eyesOpen && blinkTimer < 0.2){
				eyelids.setVisible(true);
				blinkTimer += LiveWallpaper.frameSeconds;
			}
			else{
				eyesOpen = false;
				blinkTimer = 0f;
			}
			// Reached in the same call where blinkTimer passes 0.2, so the lids hide and all blink
			// state resets at once; at 0.04 per call they stay visible about 5 calls.
			if(!eyesOpen){
				eyelids.setVisible(false);
				eyesOpen = true;
				isBlinking = false;
				idleTimer = 0f;
			}
		}
	}

	//adjust behavior based on screen orientation
	public void updateFacing(){
		// Landscape uses a shifted aim and a negative anchorY of 0.8 times the left hand's height,
		// while portrait uses half of it.
		if(!LiveWallpaper.landscape){
			aimX = 0;
			aimY = 0;
			anchorX = 63f;
			anchorY = (leftHand[0].getHeight())*0.5f;
		}
		if(LiveWallpaper.landscape){
			aimX = -205;
			aimY = 75;
			anchorX = 25.2f;
			anchorY = -(leftHand[0].getHeight())*0.8f;
		}
	}
	
	/**
	 * Callers pass anchor plus home as the start, and the anchor is subtracted again, so the
	 * result is home moved speed units toward the aimed goal. If the aimed goal equals the start,
	 * dist is 0 and the division yields NaN.
	 */
	public void moveToward(float x1, float y1, float x2, float y2, int speed){		
		float sx = aimX + x2 - x1;
		float sy = aimY + y2 - y1;	
		float dist = (float)Math.sqrt(sx*sx+sy*sy);
		
		// With anchor and aim 0, home (0,0), goal (30,40) and speed 10, dist is 50, so pos becomes
		// (6,8).
		posX = (speed*sx)/dist + x1 - anchorX;
		posY = (speed*sy)/dist + y1 - anchorY;
	}
	
	/**
	 * A touch move sets attackTimer to 2, which counts down by frameSeconds. Target tracking waits
	 * until it drops below 0.
	 */
	public void update(float targetX, float targetY, String state){
		if(attackTimer > 0f){
			attackTimer -= LiveWallpaper.frameSeconds;
		}
		
		if(TouchState.touchMove == true){
			attackTimer = 2f;
			moveToward(anchorX+homeX, anchorY+homeY, targetX, targetY, 10);
		}

		// attackTimer counts down only while above 0, so tracking resumes once a decrement takes
		// it below 0, about 2 units of frameSeconds after the last move.
		if(TouchState.touchMove != true && attackTimer < 0f && TouchState.necklaceIndex == 0){
			trackTarget();
		}
		
		if(TouchState.necklaceIndex == 0){
			blink();
		}

		leftHand[0].setPosition((posX+(baseWidth-initialWidth)*0.5f), posY+(baseHeight-initialHeight)*0.5f);
		rightHand[0].setPosition((posX+(baseWidth-initialWidth)*0.5f)+120f, posY+(baseHeight-initialHeight)*0.5f);
	}
	
	public PolarBear(){
				
	}
	
	public void createSprites(Scene layer){	
		
		bodies[0] = new Sprite(144, 318, LiveWallpaper.sprites.get(4));
		
		for(int index = 0; index < 1; index++){
			scaleSprite(bodies[index], 2f);
			LiveWallpaper.hud.hudPointA.attachChild(bodies[index]);
		}
		
		leftHand[0] = new Sprite(158, 333, LiveWallpaper.sprites.get(5));
		LiveWallpaper.hud.hudPointA.attachChild(leftHand[0]);
		
		rightHand[0] = new Sprite(278, 333, LiveWallpaper.sprites.get(5));
		LiveWallpaper.hud.hudPointA.attachChild(rightHand[0]);
		
		nose = new Sprite(166, 343, LiveWallpaper.sprites.get(6));
		LiveWallpaper.hud.hudPointA.attachChild(nose);		
	
		eyelids = new Sprite(134, 290, LiveWallpaper.sprites.get(7));
		eyelids.setVisible(false);
		LiveWallpaper.hud.hudPointB.attachChild(eyelids);

		homeX = leftHand[0].getX();
		homeY = leftHand[0].getY();
		posX = homeX;
		posY = homeY;
		secondaryHomeX = rightHand[0].getX();
		secondaryHomeY = rightHand[0].getY();
		secondaryX = secondaryHomeX;
		secondaryY = secondaryHomeY;
		anchorX = 63f;
		anchorY = (leftHand[0].getHeight())*0.5f;
		baseWidth = leftHand[0].getWidth();
		baseHeight = leftHand[0].getHeight();
		initialWidth = baseWidth;
		initialHeight = baseHeight;
	}
	
}
