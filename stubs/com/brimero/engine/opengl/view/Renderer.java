// Stand-in for the game engine's GL renderer type (the renderer is not rebuilt here).
package com.brimero.engine.opengl.view;

public interface Renderer
{
}
