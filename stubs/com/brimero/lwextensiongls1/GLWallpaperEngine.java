// Stand-in for the GL wallpaper glue (the GL renderer is not rebuilt here): a wallpaper engine that
// keeps its GL settings and turns visibility into onResume/onPause; there is no GL thread.
package com.brimero.lwextensiongls1;

import android.service.wallpaper.WallpaperService;

import com.brimero.engine.opengl.view.Renderer;

public class GLWallpaperEngine extends WallpaperService.Engine
{
	private boolean translucent;
	private Renderer backgroundScene;
	private int pixelOffsetXSteps;

	public GLWallpaperEngine(final WallpaperService service)
	{
		service.super();
	}

	public void setConfigChooser(final boolean translucent)
	{
		this.translucent = translucent;
	}

	public void setBackgroundScene(final Renderer renderer)
	{
		backgroundScene = renderer;
	}

	public void setPixelOffsetXSteps(final int steps)
	{
		pixelOffsetXSteps = steps;
	}

	public void onResume()
	{
	}

	public void onPause()
	{
	}

	@Override
	public void onVisibilityChanged(final boolean visible)
	{
		super.onVisibilityChanged(visible);
		if (visible)
		{
			onResume();
		}
		else
		{
			onPause();
		}
	}
}
