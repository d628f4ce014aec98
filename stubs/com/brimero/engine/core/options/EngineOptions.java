// Stand-in for the game engine's options (the engine is not rebuilt here): only the camera is
// used; there is no window, sound or music to set up.
package com.brimero.engine.core.options;

import com.brimero.engine.core.camera.Camera;
import com.brimero.engine.core.options.resolution.RatioResolutionPolicy;

public class EngineOptions
{
	private final Camera camera;
	private final RenderOptions renderOptions = new RenderOptions();

	/**
	 * Only the camera is kept; the fullscreen flag, orientation and resolution policy are ignored
	 * here, unlike in the library.
	 */
	public EngineOptions(final boolean fullscreen, final ScreenOrientation orientation, final RatioResolutionPolicy policy, final Camera camera)
	{
		this.camera = camera;
	}

	public EngineOptions setNeedsSound(final boolean needsSound)
	{
		return this;
	}

	public EngineOptions setNeedsMusic(final boolean needsMusic)
	{
		return this;
	}

	public RenderOptions getRenderOptions()
	{
		return renderOptions;
	}

	public Camera getCamera()
	{
		return camera;
	}
}
