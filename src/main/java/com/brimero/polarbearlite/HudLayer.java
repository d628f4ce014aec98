/*
 * Creates three HUD anchor entities, one under each of the ice floe's root, jointA and jointB, so
 * sprites hung on them move with that entity.
 */
package com.brimero.polarbearlite;

import com.brimero.engine.entity.Entity;
import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;

public class HudLayer {
	
	public Sprite hudSprite;
	static float scrollOffset = 0f;
	public Entity hudPointA, hudPointB, hudPointC;
	
	/**
	 * LiveWallpaper.iceFloe root, jointA and jointB must already exist. Each point gets (240,
	 * 484), and hudSprite hangs on hudPointB.
	 */
	public void createHud(Scene layer){
		hudPointA = new Entity(0, 0);
		hudPointA.setRotationCenter(240f, 484f);
		LiveWallpaper.iceFloe.root.attachChild(hudPointA);
		hudPointB = new Entity(0, 0);
		hudPointB.setRotationCenter(240f, 484f);
		LiveWallpaper.iceFloe.jointA.attachChild(hudPointB);
		hudPointC = new Entity(0, 0);
		hudPointC.setRotationCenter(240f, 484f);
		LiveWallpaper.iceFloe.jointB.attachChild(hudPointC);
		
		// hudSprite sits at (57, 164) relative to hudPointB, so it moves with jointA.
		hudSprite = new Sprite(57f, 164f, LiveWallpaper.sprites.get(9));
		hudPointB.attachChild(hudSprite);
		
	}
}
