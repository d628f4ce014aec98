// Stand-in for the game engine (the engine and its renderer are not rebuilt here). While resumed it
// ticks on the main Looper every 40 ms, passing the seconds elapsed to its own update handlers and
// then to the scene's. It draws nothing.
package com.brimero.engine.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.brimero.engine.core.camera.Camera;
import com.brimero.engine.core.handler.IUpdateHandler;
import com.brimero.engine.core.options.EngineOptions;
import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.opengl.texture.TextureManager;

import java.util.ArrayList;

public class Engine
{
	/**
	 * The step is fixed at 40 ms here, while the library's plain engine updates once per rendered
	 * frame.
	 */
	private static final long FRAME_MILLIS = 40;

	private final Camera camera;
	private final TextureManager textureManager = new TextureManager();
	private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::tick;
	private Scene scene;
	private boolean running;
	private long lastTick;

	public Engine(final EngineOptions options)
	{
		camera = options.getCamera();
	}

	public Camera getCamera()
	{
		return camera;
	}

	public TextureManager getTextureManager()
	{
		return textureManager;
	}

	public void registerUpdateHandler(final IUpdateHandler updateHandler)
	{
		updateHandlers.add(updateHandler);
	}

	public void setScene(final Scene scene)
	{
		this.scene = scene;
	}

	public void onResume()
	{
		if (!running)
		{
			running = true;
			lastTick = SystemClock.uptimeMillis();
			handler.postDelayed(tick, FRAME_MILLIS);
		}
	}

	public void onPause()
	{
		running = false;
		handler.removeCallbacks(tick);
	}

	private void tick()
	{
		final long now = SystemClock.uptimeMillis();
		final float seconds = (now - lastTick) / 1000f;
		lastTick = now;
		for (final IUpdateHandler updateHandler : updateHandlers)
		{
			updateHandler.onUpdate(seconds);
		}
		if (scene != null)
		{
			scene.onUpdate(seconds);
		}
		if (running)
		{
			handler.postDelayed(tick, FRAME_MILLIS);
		}
	}
}
