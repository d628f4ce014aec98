// Stand-in for the game engine's scene (the engine is not rebuilt here): an entity with a fixed
// number of layers, each an entity attached to it, and the update handlers that the engine calls
// each frame.
package com.brimero.engine.entity.scene;

import com.brimero.engine.core.handler.IUpdateHandler;
import com.brimero.engine.entity.Entity;

import java.util.ArrayList;

public class Scene extends Entity
{
	private final Entity[] layers;
	private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<>();

	public Scene(final int layerCount)
	{
		super(0f, 0f);
		layers = new Entity[layerCount];
		for (int i = 0; i < layerCount; i++)
		{
			layers[i] = new Entity(0f, 0f);
			attachChild(layers[i]);
		}
	}

	public Entity getLayer(final int i)
	{
		return layers[i];
	}

	public int getLayerCount()
	{
		return layers.length;
	}

	public void registerUpdateHandler(final IUpdateHandler updateHandler)
	{
		updateHandlers.add(updateHandler);
	}

	/** Called by the engine each frame. */
	public void onUpdate(final float secondsElapsed)
	{
		for (final IUpdateHandler updateHandler : updateHandlers)
		{
			updateHandler.onUpdate(secondsElapsed);
		}
	}
}
