package com.brimero.polarbearlite;

import com.brimero.engine.d.a_2;

/**
 * A root node and three joints that are refreshed from it; in landscape the whole group shifts by
 * (289, -107).
 */
public class IceFloeGroup {

	private com.brimero.engine.d.f.b rootSprite;
	public a_2 root;
	public a_2 jointA;
	public a_2 jointB;
	public a_2 jointC;
	
	static float offsetX;
	static float offsetY;
	
	/**
	 * Each branch places root first and then passes it to every joint, so the joints always follow
	 * the new root. The offsets are static and shared by all instances.
	 */
	public void updatePosition(){
		if(!LiveWallpaper.landscape){
			offsetX = 0f;
			offsetY = 0f;
			root.a_(offsetX, offsetY);
			jointA.b(root);
			jointB.b(root);
			jointC.b(root);
		}
		
		if(LiveWallpaper.landscape){
			offsetX = 289f;
			offsetY = -107f;
			root.a_(offsetX, offsetY);
			jointA.b(root);
			jointB.b(root);
			jointC.b(root);
		}
	}
	
	private com.brimero.engine.d.f.b createSprite(int x, int y, com.brimero.engine.f.c.a.b texture){
		return new IceFloeSprite(this, x, y, texture);
	}
	
	/**
	 * The joints go to layer indexes 1 to 4; updatePosition dereferences them, so it needs this to
	 * have run.
	 */
	public void attachSprites(com.brimero.engine.d.d.b layer){
		root = new a_2(0, 0);
		layer.a(1).c(root);
		jointA = new a_2(0, 0);
		layer.a(2).c(jointA);
		jointB = new a_2(0, 0);
		layer.a(3).c(jointB);
		jointC = new a_2(0, 0);
		layer.a(4).c(jointC);
		
		rootSprite = createSprite(69, 437, LiveWallpaper.sprites.get(1));
		root.c(rootSprite);
		
		// Only offsetY is reset here; offsetX keeps its previous static value until updatePosition
		// runs.
		offsetY = 0f;

	}

}
