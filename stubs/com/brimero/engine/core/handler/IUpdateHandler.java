// Stand-in for the game engine's update handler (the engine is not rebuilt here).
package com.brimero.engine.core.handler;

/**
 * The library's interface also declares reset(), which is not declared here.
 */
public interface IUpdateHandler
{
	/** Called each frame with the seconds elapsed since the last one. */
	void onUpdate(float secondsElapsed);
}
