/*
 * Holds one atlas rectangle (x, y, width, height), which setValue fills by field index 0 to 3; any
 * other index changes nothing.
 */
package com.brimero.polarbearlite;

public class SpriteEntry
{
	final SpriteLayout owner;
	int x, y, width, height;

	public SpriteEntry(final SpriteLayout spriteLayout)
	{
		owner = spriteLayout;
		x = 0;
		y = 0;
		width = 0;
		height = 0;

	}

	public void setValue(final int index, final int value)
	{
		if (index == 0)
		{
			x = value;
		}

		if (index == 1)
		{
			y = value;
		}

		if (index == 2)
		{
			width = value;
		}

		if (index == 3)
		{
			height = value;
		}

	}

}
