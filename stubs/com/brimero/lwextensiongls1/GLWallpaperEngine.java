// Stand-in for the GL wallpaper glue (the GL renderer is not rebuilt here): a wallpaper engine that
// turns visibility into onResume/onPause; there is no GL thread, so its GL settings are not kept.
package com.brimero.lwextensiongls1;

import android.service.wallpaper.WallpaperService;

import com.brimero.engine.opengl.view.Renderer;

public class GLWallpaperEngine extends WallpaperService.Engine
{
	public GLWallpaperEngine(final WallpaperService service)
	{
		service.super();
	}

	public void setConfigChooser(final boolean translucent)
	{
	}

	public void setRenderer(final Renderer renderer)
	{
	}

	public void setPixelOffsetXSteps(final int steps)
	{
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
