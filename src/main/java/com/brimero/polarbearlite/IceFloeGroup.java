/*
 * Builds the ice floe's entity tree, a root on scene layer 1 holding the floe sprite plus jointA,
 * jointB and jointC on layers 2 to 4, and moves all four to one offset for the current
 * orientation. attachSprites must run before updatePosition and before the HUD, controls and bear
 * code that hang sprites on these entities.
 */
package com.brimero.polarbearlite;

import com.brimero.engine.entity.Entity;
import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.region.TextureRegion;

public class IceFloeGroup {

	private Sprite rootSprite;
	public Entity root;
	public Entity jointA;
	public Entity jointB;
	public Entity jointC;
	
	static float offsetX;
	static float offsetY;
	
	public void updatePosition(){
		if(!LiveWallpaper.landscape){
			offsetX = 0f;
			offsetY = 0f;
			root.setPosition(offsetX, offsetY);
			// The joints sit on other layers, not under root, so each is given root's position to
			// stay aligned.
			jointA.setPosition(root);
			jointB.setPosition(root);
			jointC.setPosition(root);
		}
		
		if(LiveWallpaper.landscape){
			offsetX = 289f;
			offsetY = -107f;
			root.setPosition(offsetX, offsetY);
			jointA.setPosition(root);
			jointB.setPosition(root);
			jointC.setPosition(root);
		}
	}
	
	private Sprite createSprite(int x, int y, TextureRegion texture){
		return new IceFloeSprite(this, x, y, texture);
	}
	
	public void attachSprites(Scene layer){
		root = new Entity(0, 0);
		layer.getLayer(1).attachChild(root);
		jointA = new Entity(0, 0);
		layer.getLayer(2).attachChild(jointA);
		jointB = new Entity(0, 0);
		layer.getLayer(3).attachChild(jointB);
		jointC = new Entity(0, 0);
		layer.getLayer(4).attachChild(jointC);
		
		rootSprite = createSprite(69, 437, LiveWallpaper.sprites.get(1));
		root.attachChild(rootSprite);
		
		offsetY = 0f;

	}

}
