// Stand-in for the game engine's scene (the engine is not rebuilt here): an entity with a fixed
// number of layers, each an entity attached to it.
package com.brimero.engine.d.d;

import com.brimero.engine.d.a_2;

public class b extends a_2
{
	private final a_2[] layers;

	public b(final int layerCount)
	{
		super(0f, 0f);
		layers = new a_2[layerCount];
		for (int i = 0; i < layerCount; i++)
		{
			layers[i] = new a_2(0f, 0f);
			c(layers[i]);
		}
	}

	/** Layer i. */
	public a_2 a(final int i)
	{
		return layers[i];
	}

	/** The number of layers. */
	public int l()
	{
		return layers.length;
	}
}
