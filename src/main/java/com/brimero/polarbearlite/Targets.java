/*
 * The static count and items are shared: PolarBearScene writes them, and tests shrink count to
 * limit the targets.
 */
package com.brimero.polarbearlite;

/**
 * What the idle hands reach for: the snowflakes, kept in step by PolarBearScene.update(). Each item
 * holds a flake's position and a state that is not 0 while the flake is in view.
 */
public class Targets
{
	static int count;
	static Targets[] items;

	float x, y;
	int state;
}
