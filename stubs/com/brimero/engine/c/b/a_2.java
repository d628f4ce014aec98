// Stand-in for the game engine's update handler (the engine is not rebuilt here).
package com.brimero.engine.c.b;

public interface a_2
{
	/** Called each frame with the seconds elapsed since the last one. */
	void a(float secondsElapsed);
}
