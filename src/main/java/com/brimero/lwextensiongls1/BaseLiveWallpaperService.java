/*
 * Abstract base for the wallpaper service. onCreate runs the subclass hooks in a fixed order:
 * createEngineOptions, then onCreateResources, then onCreateScene (whose result becomes the
 * engine's scene), then onLoadComplete. onCreateEngine hands Android a WallpaperEngine built on
 * this service. The empty callbacks at the end are optional overrides.
 */
package com.brimero.lwextensiongls1;

import android.service.wallpaper.WallpaperService;

import com.brimero.engine.entity.scene.Scene;

/**
 * Builds the game engine, its resources and its scene when the service is created, and hands a
 * WallpaperEngine to Android. Touch, offsets and the surface size are kept in static fields.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService
{
	/**
	 * Static, so every WallpaperEngine and the subclass read and write one shared copy of the
	 * scroll, offset, surface and touch state.
	 */
	public static float scrollPosition;
	public static float xOffset;
	public static int xPixelOffset;
	public static boolean surfaceChanged;
	public static int surfaceWidth, surfaceHeight;
	public static boolean landscape;

	public static String touchAction = "none";
	public static float touchX, touchY;

	public static boolean trackTouchUp;
	public static long lastTouchUp;

	protected com.brimero.engine.core.Engine engine;

	float previousTouchX, currentTouchX, scrollDelta;

	/**
	 * The time of a touch-up, kept in lastTouchUp while trackTouchUp is on.
	 */
	public static long captureTouchUp()
	{
		// Wall-clock milliseconds at the moment of the call.
		return System.currentTimeMillis();
	}

	public com.brimero.engine.core.Engine getEngine()
	{
		return engine;
	}

	public abstract com.brimero.engine.core.Engine createEngineOptions();

	public abstract void onCreateResources();

	public abstract Scene onCreateScene();

	public abstract void onLoadComplete();

	@Override
	public void onCreate()
	{
		super.onCreate();
		// The engine must exist first, because the scene is set on it two lines below; resources
		// are created before the scene that is built on them.
		engine = createEngineOptions();
		onCreateResources();
		engine.setScene(onCreateScene());
		onLoadComplete();
	}

	@Override
	public Engine onCreateEngine()
	{
		// Every call gives a new WallpaperEngine, each built on this same service and its one game
		// engine.
		return new WallpaperEngine(this);
	}

	/** Called after the engine resumed. */
	public void onEngineResumed()
	{
	}

	/** Called after the engine paused. */
	protected void onReleaseResources()
	{
	}

	/** A tap on the home screen, as a wallpaper command. */
	public void onTap(final int x, final int y)
	{
	}

	/** A drop on the home screen, as a wallpaper command. */
	public void onDrop(final int x, final int y)
	{
	}
}
