/*
 * Connects the platform's wallpaper engine callbacks to the service and its game engine. It also
 * copies surface, offset and touch data into static fields of BaseLiveWallpaperService, where the
 * scene code reads them. The constructor wraps the service's engine in an EngineRenderer. Resume
 * and pause reach that engine before the service's own hooks run. Taps and drops reach the service
 * as direct calls. Touches are stored as an action string with coordinates, and drags also move a
 * scroll position clamped to 0..1.
 */
package com.brimero.lwextensiongls1;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.brimero.engine.opengl.view.EngineRenderer;
import com.brimero.engine.opengl.view.Renderer;

public class WallpaperEngine extends GLWallpaperEngine
{
	final BaseLiveWallpaperService service;
	private Renderer renderer;

	public WallpaperEngine(final BaseLiveWallpaperService service)
	{
		super(service);
		this.service = service;
		setConfigChooser(false);

		renderer = new EngineRenderer(this.service.engine);

		setRenderer(renderer);
		setPixelOffsetXSteps(1);

		// The scroll position ranges from 0 to 1, so 0.5 is the middle; horizontal touch moves
		// shift it from here.
		BaseLiveWallpaperService.scrollPosition = 0.5f; // start centered
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// The engine is resumed before onEngineResumed runs, so onEngineResumed sees a resumed
		// engine.
		service.getEngine().onResume();
		service.onEngineResumed();

	}

	@Override
	public void onPause()
	{
		super.onPause();

		// The engine is paused before the service releases its resources, the reverse of the order
		// used in onResume.
		service.getEngine().onPause();
		service.onReleaseResources();

	}

	@Override
	public Bundle onCommand(final String action, final int x, final int y, final int z, final Bundle extras, final boolean resultRequested)
	{
		// Only tap and drop commands reach the service; every command, these two included, still
		// goes to the superclass.
		if (action.equals(WallpaperManager.COMMAND_TAP))
		{
			service.onTap(x, y);
		}
		else if (action.equals(WallpaperManager.COMMAND_DROP))
		{
			service.onDrop(x, y);
		}

		return super.onCommand(action, x, y, z, extras, resultRequested);
	}

	@Override
	public void onCreate(final SurfaceHolder surfaceHolder)
	{
		super.onCreate(surfaceHolder);
		setTouchEventsEnabled(true);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		renderer = null;
	}

	@Override
	public void onOffsetsChanged(final float xOffset, final float yOffset, final float xOffsetStep, final float yOffsetStep, final int xPixelOffset, final int yPixelOffset)
	{

		// Only the horizontal offsets are kept; the vertical values and steps are not stored.
		BaseLiveWallpaperService.xOffset = xOffset;
		BaseLiveWallpaperService.xPixelOffset = xPixelOffset;

	}

	@Override
	public void onSurfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height)
	{
		super.onSurfaceChanged(holder, format, width, height);

		BaseLiveWallpaperService.surfaceChanged = true;

		BaseLiveWallpaperService.surfaceWidth = width;
		BaseLiveWallpaperService.surfaceHeight = height;

		// A square surface counts as portrait, because landscape needs width strictly greater than
		// height.
		if (width > height)
			BaseLiveWallpaperService.landscape = true;
		else
			BaseLiveWallpaperService.landscape = false;
		Log.i(">>>>>>>>>>>>", "Landscape = " + BaseLiveWallpaperService.landscape);

	}

	@Override
	public void onTouchEvent(final MotionEvent event)
	{
		if (event != null)
		{
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				// TouchState.updateTouchFlags compares against these exact strings: "down", "up"
				// and "move".
				BaseLiveWallpaperService.touchAction = "down";

				BaseLiveWallpaperService.touchX = event.getX();
				BaseLiveWallpaperService.touchY = event.getY();

				// Gives the first move event a starting point for its delta.
				service.previousTouchX = event.getX();

			}
			else if (event.getAction() == MotionEvent.ACTION_UP)
			{
				BaseLiveWallpaperService.touchAction = "up";

				BaseLiveWallpaperService.touchX = event.getX();
				BaseLiveWallpaperService.touchY = event.getY();

				if (BaseLiveWallpaperService.trackTouchUp)
				{
					BaseLiveWallpaperService.lastTouchUp = BaseLiveWallpaperService.captureTouchUp();
				}

			}
			else if (event.getAction() == MotionEvent.ACTION_MOVE)
			{
				BaseLiveWallpaperService.touchAction = "move";

				BaseLiveWallpaperService.touchX = event.getX();
				BaseLiveWallpaperService.touchY = event.getY();

				service.currentTouchX = event.getX();
				// A 144-pixel drag to the left gives 144 / 480 / 3 = 0.1, while dragging right
				// makes the delta negative.
				service.scrollDelta = (service.previousTouchX - service.currentTouchX) / 480 / 3;

				service.previousTouchX = service.currentTouchX;

				// The result is clamped to 0..1, so from 0.95 a delta of 0.1 gives 1.0, not 1.05.
				BaseLiveWallpaperService.scrollPosition = Math.max(Math.min(BaseLiveWallpaperService.scrollPosition + service.scrollDelta, 1.0f), 0.0f);

			}
		}

		super.onTouchEvent(event);
	}
}
