// Stand-in for the game engine's resolution policy (the engine is not rebuilt here): no surface is
// sized here.
package com.brimero.engine.core.options.resolution;

public class RatioResolutionPolicy
{
	public RatioResolutionPolicy(final float width, final float height)
	{
	}
}
