package com.brimero.polarbearlite;

import com.brimero.engine.d.a_2;

public class HudLayer {
	
	public com.brimero.engine.d.f.b hudSprite;
	static float scrollOffset = 0f;
	public a_2 hudPointA, hudPointB, hudPointC;
	
	/**
	 * LiveWallpaper.buttons root, jointA and jointB must already exist. Each point gets (240,
	 * 484), and hudSprite hangs on hudPointB.
	 */
	public void createHud(com.brimero.engine.d.d.b layer){
		hudPointA = new a_2(0, 0);
		hudPointA.b(240f, 484f);
		LiveWallpaper.buttons.root.c(hudPointA);
		hudPointB = new a_2(0, 0);
		hudPointB.b(240f, 484f);
		LiveWallpaper.buttons.jointA.c(hudPointB);
		hudPointC = new a_2(0, 0);
		hudPointC.b(240f, 484f);
		LiveWallpaper.buttons.jointB.c(hudPointC);
		
		hudSprite = new com.brimero.engine.d.f.b(57f, 164f, LiveWallpaper.sprites.get(9));
		hudPointB.c(hudSprite);
		
	}
}
