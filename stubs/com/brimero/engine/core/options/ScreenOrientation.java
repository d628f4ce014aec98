// Stand-in for the game engine's screen orientation (the engine is not rebuilt here).
package com.brimero.engine.core.options;

public enum ScreenOrientation
{
	PORTRAIT
}
