/*
 * Shows at most one necklace sprite, chosen by Settings.necklaceIndex; a value of -1 shows none.
 * createButtons must run before refresh, because updateSelection dereferences every button.
 */
package com.brimero.polarbearlite;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;

public class NecklaceSelector
{
	static int count = 1;

	static boolean[] states = new boolean[count];

	public Sprite[] buttons = new Sprite[count];

	private void updateSelection()
	{
		for (int i = 0; i < count; i++)
		{
			buttons[i].setVisible(false);
		}

		if (Settings.necklaceIndex != -1)
			buttons[Settings.necklaceIndex].setVisible(true);

	}

	public void refresh()
	{
		updateSelection();
	}

	public void createButtons(final Scene root)
	{

		// Region 17 needs the atlas layout to contain at least 18 entries.
		buttons[0] = new Sprite(185, 495, LiveWallpaper.sprites.get(17));

		for (int i = 0; i < count; i++)
		{
			// Attaches to LiveWallpaper.iceFloe.root, so iceFloe.attachSprites must run first.
			LiveWallpaper.iceFloe.root.attachChild(buttons[i]);
			buttons[i].setVisible(false);
		}

	}

}
