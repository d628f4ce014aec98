// Stand-in for the game engine's GL helpers (the engine is not rebuilt here): no GL, so each call
// does nothing.
package com.brimero.engine.f.d;

import javax.microedition.khronos.opengles.GL10;

public class b
{
	public static void d(final GL10 gl)
	{
	}

	public static void j(final GL10 gl)
	{
	}

	public static void n(final GL10 gl)
	{
	}
}
