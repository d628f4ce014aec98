// Stand-in for the game engine's renderer (the renderer is not rebuilt here): it draws nothing.
package com.brimero.engine.opengl.view;

import com.brimero.engine.core.Engine;

public class EngineRenderer implements Renderer
{
	public EngineRenderer(final Engine engine)
	{
	}
}
