/*
 * Robolectric tests of the running wallpaper. start creates the service, its WallpaperEngine, a
 * surface and visibility in Android's order. frames advances the main Looper in 40 ms steps, so
 * each step is one engine tick. Most checks read static LiveWallpaper, Settings and Targets fields
 * after a set number of frames; some tests change those statics directly to cut out the idle hands
 * or the shortcut pulse.
 */
package com.brimero.polarbearlite;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.brimero.engine.core.camera.Camera;
import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.region.TextureRegion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The running wallpaper, as Android drives it: service, its WallpaperEngine, the engine's frames. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest
{
	private LiveWallpaper service;
	private WallpaperService.Engine engine;

	private void start(int width, int height)
	{
		// sprites is static and persists between tests, so it is cleared to make the count reflect
		// only this start.
		LiveWallpaper.sprites.clear();
		service = Robolectric.buildService(LiveWallpaper.class).create().get();
		engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
	}

	private static void frames(int count)
	{
		// 40 ms per frame matches the engine's tick, so count frames means count updates.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40L * count));
	}

	private void touch(int action, float x, float y)
	{
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		// One frame after the event lets the engine act on it before the caller checks.
		frames(1);
	}

	private static void savedSettings(int version, boolean shortcut)
	{
		// Written before start, so the service reads these values when it is created.
		RuntimeEnvironment.getApplication().getSharedPreferences("polarchublitepf105", 0).edit()
				.putInt("sCurAppVersion", version).putBoolean("sSettingsShortcut", shortcut).putBoolean("sTouch", false).commit();
	}

	@Test
	public void startReadsAtlasBuildsSceneAndLoadsSettings()
	{
		savedSettings(100, false);
		start(320, 470);
		// 19 atlas regions are loaded, and six flakes become targets.
		assertEquals(19, LiveWallpaper.sprites.size());
		assertEquals(6, Targets.count);
		assertFalse(Settings.touchEnabled);
		// A stored version other than 126 forces the shortcut on.
		assertTrue(LiveWallpaper.shortcut.dragSprite.isVisible());
		assertTrue(LiveWallpaper.necklaceSelector.buttons[0].isVisible());
		// The lower bar sits on layer 4 and the anchor on layer 2 of the root scene.
		assertSame(LiveWallpaper.root.getLayer(4), LiveWallpaper.buttonPanel.lowerBar.getParent());
		assertSame(LiveWallpaper.root.getLayer(2), LiveWallpaper.buttonPanel.anchor.getParent());
	}

	@Test
	public void storedVersion126KeepsShortcutOff()
	{
		savedSettings(126, false);
		start(320, 470);
		assertFalse(LiveWallpaper.shortcut.dragSprite.isVisible());
	}

	@Test
	public void framesWinkBlinkAndPulseUntilSettingsOpened()
	{
		start(320, 470);
		boolean winked = false, blinked = false;
		float minScale = 9, maxScale = 0;
		// 400 frames are 16 seconds, long enough to see a wink (an eye rotated by 15 degrees), a
		// blink, and the shortcut's scale going past both 0.95 and 1.05.
		for (int i = 0; i < 400; i++)
		{
			frames(1);
			winked |= LiveWallpaper.eyes.leftEye.getRotation() == -15 || LiveWallpaper.eyes.rightEye.getRotation() == 15;
			blinked |= LiveWallpaper.polarBear.eyelids.isVisible();
			minScale = Math.min(minScale, LiveWallpaper.shortcut.dragSprite.getScaleX());
			maxScale = Math.max(maxScale, LiveWallpaper.shortcut.dragSprite.getScaleX());
		}
		assertTrue(winked);
		assertTrue(blinked);
		assertTrue(minScale < 0.95f && maxScale > 1.05f);

		// Once appVersion is 126, the pulse stops and the scale stays fixed over 20 frames.
		Settings.appVersion = 126;
		float scale = LiveWallpaper.shortcut.dragSprite.getScaleX();
		frames(20);
		assertEquals(scale, LiveWallpaper.shortcut.dragSprite.getScaleX(), 0f);
	}

	@Test
	public void dragMovesHandsHidesHintAndTouchOffStopsThem() throws Exception
	{
		start(320, 470);
		// No targets, so the idle hands cannot move toward flakes and disturb the drag checks.
		Targets.count = 0;
		// rightButton is private, so reflection reads it.
		Field hint = ButtonPanel.class.getDeclaredField("rightButton");
		hint.setAccessible(true);
		assertTrue(((Sprite) hint.get(LiveWallpaper.buttonPanel)).isVisible());

		touch(MotionEvent.ACTION_DOWN, 160, 235);
		assertFalse(((Sprite) hint.get(LiveWallpaper.buttonPanel)).isVisible());
		touch(MotionEvent.ACTION_MOVE, 320, 235);
		PolarBear bear = LiveWallpaper.polarBear;
		assertTrue(bear.leftHand[0].getX() > 158);
		// The right hand stays 120 units to the right of the left hand while dragging.
		assertEquals(120, bear.rightHand[0].getX() - bear.leftHand[0].getX(), 0.01f);
		touch(MotionEvent.ACTION_MOVE, 0, 235);
		assertTrue(bear.leftHand[0].getX() < 158);

		Settings.touchEnabled = false;
		// With touch off, 60 frames let the hands settle at rest, (158,333), and a later move no
		// longer shifts them.
		frames(60);
		touch(MotionEvent.ACTION_MOVE, 320, 235);
		assertEquals(158, bear.leftHand[0].getX(), 0.01f);
		assertEquals(333, bear.leftHand[0].getY(), 0.01f);
	}

	@Test
	public void tapOnShortcutOpensSettings()
	{
		start(320, 470);
		// (100,50) misses the shortcut and starts nothing; (20,50) hits it and opens Settings in a
		// new task.
		touch(MotionEvent.ACTION_DOWN, 100, 50);
		touch(MotionEvent.ACTION_UP, 100, 50);
		assertNull(shadowOf(service).getNextStartedActivity());

		touch(MotionEvent.ACTION_DOWN, 20, 50);
		touch(MotionEvent.ACTION_UP, 20, 50);
		Intent started = shadowOf(service).getNextStartedActivity();
		assertEquals(Settings.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void shortcutHitBoxIsScaledBySceneWithExclusiveBounds()
	{
		// With the scene at scale 0.5, the 64-pixel sprite at 100 covers 50 to 82 on screen. A
		// touch at 60 hits, 120 misses, and 50 misses because the lower bound is exclusive. A
		// hidden sprite never counts as pressed.
		Scene scene = new Scene(5);
		scene.setScale(0.5f);
		DraggableSprite sprite = new DraggableSprite(100, 100, new TextureRegion(null, 0, 0, 64, 64), scene);
		LiveWallpaper.scaleX = 1;
		LiveWallpaper.scaleY = 1;
		LiveWallpaper.touchAction = "down";
		LiveWallpaper.touchY = 60;
		LiveWallpaper.touchX = 60;
		assertTrue(sprite.onPressed());
		LiveWallpaper.touchX = 120;
		assertFalse(sprite.onPressed());
		LiveWallpaper.touchX = 50;
		assertFalse(sprite.onPressed());
		LiveWallpaper.touchX = 60;
		sprite.setVisible(false);
		assertFalse(sprite.onPressed());
	}

	@Test
	public void landscapeSurfaceLaysOutSceneAndBack()
	{
		// A landscape 470x320 surface gives an 800x480 camera centred at (400,240), plus the
		// scaled and shifted root, ice floe and bear anchor below.
		start(470, 320);
		Camera camera = service.getEngine().getCamera();
		assertEquals(800, camera.getWidth(), 0f);
		assertEquals(480, camera.getHeight(), 0f);
		assertEquals(400, camera.getCenterX(), 0f);
		assertEquals(240, camera.getCenterY(), 0f);
		assertEquals(0.711f, LiveWallpaper.root.getScaleX(), 0f);
		assertEquals(289, LiveWallpaper.iceFloe.root.getX(), 0f);
		assertEquals(-107, LiveWallpaper.iceFloe.root.getY(), 0f);
		assertEquals(25.2f, LiveWallpaper.polarBear.anchorX, 0f);

		// After the switch back to portrait, a visibility off-on cycle is needed for the layout to
		// return to the 480-wide camera centred at y 400.
		engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, 320, 470);
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertEquals(480, camera.getWidth(), 0f);
		assertEquals(400, camera.getCenterY(), 0f);
		assertEquals(1, LiveWallpaper.root.getScaleX(), 0f);
		assertEquals(0, LiveWallpaper.iceFloe.root.getX(), 0f);
		assertEquals(63f, LiveWallpaper.polarBear.anchorX, 0f);
	}

	@Test
	public void pauseStopsFramesAndReleasesRegionsResumeRestartsThem()
	{
		start(320, 470);
		frames(5);
		int count = LiveWallpaper.frameCounter.getFrames();
		// Hiding the wallpaper stops the frame counter and empties sprites.
		engine.onVisibilityChanged(false);
		frames(10);
		assertEquals(count, LiveWallpaper.frameCounter.getFrames());
		assertEquals(0, LiveWallpaper.sprites.size());

		// -1 is out of range, so the check after resuming shows the hour is read again on resume,
		// into 0 to 23.
		LiveWallpaper.hourOfDay = -1;
		engine.onVisibilityChanged(true);
		frames(10);
		assertEquals(count + 10, LiveWallpaper.frameCounter.getFrames());
		assertTrue(LiveWallpaper.hourOfDay >= 0 && LiveWallpaper.hourOfDay < 24);

		touch(MotionEvent.ACTION_DOWN, 300, 200);
		// Large drags show scrollPosition is clamped: far left gives 1 and far right gives 0.
		touch(MotionEvent.ACTION_MOVE, -3000, 200);
		assertEquals(1f, LiveWallpaper.scrollPosition, 0f);
		touch(MotionEvent.ACTION_MOVE, 3000, 200);
		assertEquals(0f, LiveWallpaper.scrollPosition, 0f);
	}

	@Test
	public void snowFallsAndWrapsThroughFrames()
	{
		start(320, 470);
		SpriteState flake = LiveWallpaper.snowfall.flakes[0];
		assertSame(LiveWallpaper.polarBear.leftHand[0].getParent(), flake.sprite.getParent());
		float y = flake.positionY;
		// 25 frames make one second, so y grows by the flake's speed; 1 unit of slack allows for
		// tick timing. The sprite and its target entry follow.
		frames(25);
		assertEquals(y + flake.speed, flake.positionY, 1f);
		assertEquals(flake.positionY, flake.sprite.getY(), 0f);
		assertEquals(flake.positionY, Targets.items[0].y, 0f);
		boolean wrapped = false;
		// Flake 0 moves at 80 per second from y 0, so it reaches 800 after about 250 frames; 300
		// leaves a margin. Once it wraps it is above the top and its target state is 0.
		for (int i = 0; i < 300 && !wrapped; i++)
		{
			y = flake.positionY;
			frames(1);
			wrapped = flake.positionY < y;
		}
		assertTrue(wrapped);
		assertTrue(flake.positionY < 0);
		assertEquals(0, Targets.items[0].state);
	}

	@Test
	public void idleHandsTakeAndDropFlakes()
	{
		start(320, 470);
		PolarBear bear = LiveWallpaper.polarBear;
		boolean taken = false, dropped = false;
		for (int i = 0; i < 500 && !dropped; i++)
		{
			frames(1);
			if (bear.targetIndex > -1 && !taken)
			{
				Targets target = Targets.items[bear.targetIndex];
				// A flake counts as taken once the left hand is closer to it than the rest
				// position (158,333) is.
				taken = PolarBear.distance(bear.leftHand[0].getX(), bear.leftHand[0].getY(), target.x, target.y) < PolarBear.distance(158, 333, target.x, target.y);
			}
			dropped = taken && bear.targetIndex == -1;
		}
		assertTrue(taken);
		assertTrue(dropped);
	}

	@Test
	public void targetIsTakenWithin190AndDroppedBeyond150()
	{
		start(320, 470);
		// A separate bear is built on the root, so its targetIndex can be set and checked without
		// the scene's own update.
		PolarBear bear = new PolarBear();
		bear.createSprites(LiveWallpaper.root);
		TouchState.touchMove = false;
		Targets.count = 1;
		Targets.items[0] = new Targets();
		// Each row is the flake's x offset from 158, its state, and the expected targetIndex.
		// Offset 140 in view gives 0; offsets 170 and 200 give -1; offset 100 out of view (state
		// 0) gives -1.
		float[][] cases = {{140, 1, 0}, {170, 1, -1}, {200, 1, -1}, {100, 0, -1}};
		for (float[] c : cases)
		{
			bear.targetIndex = -1;
			Targets.items[0].x = 158 + c[0];
			Targets.items[0].y = 333;
			Targets.items[0].state = (int) c[1];
			bear.update(0, 0, "none");
			assertEquals("distance " + c[0], (int) c[2], bear.targetIndex);
		}
	}

	@Test
	public void atlasRecordMaySpanLinesAndMissingAtlasLoadsNone() throws Exception
	{
		SpriteLayout layout = new SpriteLayout();
		// A missing atlas file leaves the layout empty and throws nothing.
		layout.load(RuntimeEnvironment.getApplication(), "missing.txt");
		assertEquals(0, layout.size());
		// parseValues is private, so reflection calls it; each call adds one entry, and the values
		// come out as height 4 and x 5.
		Method parse = SpriteLayout.class.getDeclaredMethod("parseValues", int.class, int.class, String.class);
		parse.setAccessible(true);
		parse.invoke(layout, 4, 8, "a = 1 2 ");
		parse.invoke(layout, 4, 12, "b = 3 4 5 6 ");
		assertEquals(2, layout.size());
		assertEquals(4, layout.get(0).height);
		assertEquals(5, layout.get(1).x);
	}
}
