// Stand-in for the game engine's render options (the engine is not rebuilt here): no GL, nothing to set.
package com.brimero.engine.core.options;

public class RenderOptions
{
	public void disableExtensionVertexBufferObjects()
	{
	}
}
