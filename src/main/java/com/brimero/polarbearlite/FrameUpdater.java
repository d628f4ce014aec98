package com.brimero.polarbearlite;

import com.brimero.engine.core.handler.IUpdateHandler;

//per-frame update handler of the wallpaper scene
class FrameUpdater implements IUpdateHandler{
	final LiveWallpaper wallpaper;
	
	FrameUpdater(LiveWallpaper wallPaper){
		this.wallpaper = wallPaper;
	}
	//attempt to make animation speed of the scene independent of processor speed
	@Override
	public void onUpdate(float pSecondsElapsed){
		// Here startTime still holds the previous frame's timestamp and becomes the elapsed ms, so
		// 40 ms gives frameSeconds 0.04.
		wallpaper.startTime = System.currentTimeMillis() - wallpaper.startTime;
		if(wallpaper.startTime > 0){
			LiveWallpaper.frameSeconds =  wallpaper.startTime*0.001;
		}
		// Gaps over 0.7 s, such as after a pause, fall back to 0.04 so the animations don't jump.
		if(LiveWallpaper.frameSeconds > 0.7){
			LiveWallpaper.frameSeconds = 0.04;
		}
		
		LiveWallpaper.shortcut.handleTouch();
		
		LiveWallpaper.touch.updateTouchFlags();
		
		if(TouchState.shortcutTapped){
			wallpaper.openSettings(Settings.class);
		}
		
		LiveWallpaper.eyes.update();		
		LiveWallpaper.polarBear.update(LiveWallpaper.touchX*LiveWallpaper.scaleX, LiveWallpaper.touchY*LiveWallpaper.scaleY, LiveWallpaper.touchAction);
		LiveWallpaper.snowfall.update();		
		LiveWallpaper.buttonPanel.handleInput();
		// Touch input is used once and cleared after every handler has read it.
		LiveWallpaper.touchAction = "none";
		LiveWallpaper.touchX = 0f;
		LiveWallpaper.touchY = 0f;
		
		// Must come last so the next frame measures the whole interval.
		wallpaper.startTime = System.currentTimeMillis();
	}

}
