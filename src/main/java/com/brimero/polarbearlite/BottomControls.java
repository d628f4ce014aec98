package com.brimero.polarbearlite;

public class BottomControls {
	
	public com.brimero.engine.d.f.b leftControl;
	public com.brimero.engine.d.f.b rightControl;

	public float buttonHeight; 
	protected final int maxSlots = 15;
	protected final int maxRows = 6;
	
	public BottomControls(){
		
	}
	
	/**
	 * Both controls hang on LiveWallpaper.buttons.jointC, so its attachSprites must run first.
	 */
	public void createControls(com.brimero.engine.d.d.b layer){
		//left control
		leftControl = new com.brimero.engine.d.f.b(28, 598, LiveWallpaper.sprites.get(11));
		LiveWallpaper.buttons.jointC.c(leftControl);	
		
		//right control
		rightControl = new com.brimero.engine.d.f.b(248, 598, LiveWallpaper.sprites.get(12));
		LiveWallpaper.buttons.jointC.c(rightControl);
				
		// Cached once at creation; later moves of leftControl are not reflected.
		buttonHeight = leftControl.c();
	}
	
	
}
