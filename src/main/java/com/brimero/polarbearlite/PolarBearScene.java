/*
 * createSprites must run once before update. It builds the flakes and replaces the static Targets
 * array, which update then rewrites by the same index every frame. Calling createSprites again
 * resets both.
 */
package com.brimero.polarbearlite;

import com.brimero.engine.entity.scene.Scene;

/**
 * The snow falling around the bear. Each flake starts in its own cell of the 480x800 design space,
 * falls by its speed times frameSeconds every frame and comes back to the top once past the bottom.
 * Targets mirrors the flakes for the idle hands.
 */
public class PolarBearScene
{
	/**
	 * A 3 by 2 grid gives six flakes, so Targets.count is 6.
	 */
	static final int columns = 3;
	static final int rows = 2;
	static final float cellWidth = 160f;
	static final float cellHeight = 400f;
	static final float bottom = 800f;

	SpriteState[] flakes = new SpriteState[columns * rows];

	public void createSprites(final Scene root)
	{
		Targets.items = new Targets[flakes.length];
		Targets.count = flakes.length;

		for (int i = 0; i < flakes.length; i++)
		{
			SpriteState flake = new SpriteState(this);
			flake.column = i % columns;
			flake.row = i / columns;
			// Regions 10 and 14 are the two snowflakes.
			flake.texture = LiveWallpaper.sprites.get(i % 2 == 0 ? 10 : 14);
			// Speeds cycle by index: i=0 gives 80, i=1 gives 120, i=2 gives 160, and i=3 gives 80
			// again.
			flake.speed = 80f + 40f * (i % 3);
			// Even indexes get scale 1 and odd indexes get 0.8.
			flake.scale = 1f - 0.2f * (i % 2);
			// Example: i=4 is column 1, row 1, so it starts at x = 160 + 80 = 240 and y = 400.
			flake.positionX = flake.column * cellWidth + cellWidth / 2;
			flake.positionY = flake.row * cellHeight;

			flake.sprite = new InnerSprite(this, flake.positionX, flake.positionY, flake.texture);
			flake.sprite.setScale(flake.scale);
			// Same parent as the bear's hands, so flakes and hands share coordinates.
			LiveWallpaper.hud.hudPointA.attachChild(flake.sprite);

			flakes[i] = flake;
			Targets.items[i] = new Targets();
		}
	}

	public void update()
	{
		for (int i = 0; i < flakes.length; i++)
		{
			SpriteState flake = flakes[i];
			flake.positionY += flake.speed * LiveWallpaper.frameSeconds;
			if (flake.positionY > bottom)
			{
				// Moving above the top by its own height lets the flake slide back in from
				// off-screen, with no visible jump.
				flake.positionY = -flake.sprite.getHeight();
			}
			flake.sprite.setPosition(flake.positionX, flake.positionY);

			Targets.items[i].x = flake.positionX;
			Targets.items[i].y = flake.positionY;
			// State is 1 only once the flake is at or below the top edge, so a flake that has just
			// wrapped is not a target.
			Targets.items[i].state = flake.positionY >= 0 ? 1 : 0;
		}
	}
}
