// Stand-in for the game engine's GL helpers (the engine is not rebuilt here): no GL, so each call
// does nothing.
package com.brimero.engine.opengl.util;

import javax.microedition.khronos.opengles.GL10;

public class GLHelper
{
	public static void enableTextures(final GL10 gl)
	{
	}

	public static void enableTexCoordArray(final GL10 gl)
	{
	}

	public static void enableDither(final GL10 gl)
	{
	}
}
