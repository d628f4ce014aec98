// Stand-in for the game engine's scene (the engine is not rebuilt here): its layers, its scale and
// the update handlers that the engine calls each frame.
package com.brimero.engine.entity.scene;

import java.util.ArrayList;

public class Scene extends com.brimero.engine.d.d.b
{
	private final ArrayList<com.brimero.engine.c.b.a_2> updateHandlers = new ArrayList<>();

	public Scene(final int layerCount)
	{
		super(layerCount);
	}

	public void registerUpdateHandler(final com.brimero.engine.c.b.a_2 updateHandler)
	{
		updateHandlers.add(updateHandler);
	}

	public void setScale(final float scale)
	{
		c(scale);
	}

	/** Called by the engine each frame. */
	public void onUpdate(final float secondsElapsed)
	{
		for (final com.brimero.engine.c.b.a_2 updateHandler : updateHandlers)
		{
			updateHandler.a(secondsElapsed);
		}
	}
}
