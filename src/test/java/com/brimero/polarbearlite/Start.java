/*
 * Runs the whole wallpaper as Android would: it creates the service and its WallpaperEngine, gives
 * it a surface, makes it visible, then advances the main Looper one 40 ms frame at a time. Touches
 * from the properties are fed in at their due frames. Each second it prints the bear's eyes,
 * eyelids, hands, shortcut, necklace, target and flakes, plus any activity the service started. It
 * finishes with PNG screenshots of the thank-you screen and Settings.
 */
package com.brimero.polarbearlite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays Android's part for the wallpaper and no more (see README). Its name matches no
 * test pattern, so a plain test run leaves it out. Properties: surface=WxH, seconds=N,
 * touches="time,action,x,y;..." with action down, move or up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	/**
	 * Count the frames with a wink or shown eyelids since the last print; print resets them.
	 */
	private static int winks, blinks;

	@Test
	public void run() throws Exception
	{
		// Expects "WxH", such as 1080x1920; any other shape throws while parsing.
		String[] size = System.getProperty("surface", "1080x1920").split("x");
		int width = Integer.parseInt(size[0]), height = Integer.parseInt(size[1]);
		double seconds = Double.parseDouble(System.getProperty("seconds", "6"));
		// An empty or unset touches property gives no touch events.
		String[] touches = System.getProperty("touches", "").isEmpty() ? new String[0] : System.getProperty("touches").split(";");
		// Uses the pixel sizes as dp qualifiers, so resources resolve for that screen size.
		RuntimeEnvironment.setQualifiers("w" + width + "dp-h" + height + "dp");

		LiveWallpaper service = Robolectric.buildService(LiveWallpaper.class).create().get();
		System.out.println("service created: " + LiveWallpaper.sprites.size() + " atlas regions, version " + LiveWallpaper.versionName);
		// Same order as Android: create, surface size, then visible, which lets the engine start
		// ticking.
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
		System.out.println("surface " + width + "x" + height + ", landscape " + LiveWallpaper.landscape + ", camera "
				+ service.getEngine().getCamera().getWidth() + "x" + service.getEngine().getCamera().getHeight() + ", scene scale " + LiveWallpaper.root.getScaleX());

		// Frame by frame (the engine ticks every 40 ms), so that short winks and blinks are counted.
		int frame = 0, next = 0;
		// The 1e-9 margin stops float rounding from adding or dropping a frame, so 6 seconds gives
		// 150 frames.
		while (frame * 0.04 < seconds - 1e-9)
		{
			// At most one touch per frame, fired at the first frame whose time reaches it, so
			// touches must be listed in time order. Example: "0.5,down,100,200" fires at frame 13
			// (0.52 s), because frame 12 is only 0.48 s.
			String[] t = next < touches.length && Double.parseDouble(touches[next].split(",")[0].trim()) <= frame * 0.04 + 1e-9 ? touches[next++].split(",") : null;
			if (t != null)
			{
				// Any action word other than down or up counts as move.
				int action = t[1].trim().equals("down") ? MotionEvent.ACTION_DOWN : t[1].trim().equals("up") ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
				engine.onTouchEvent(MotionEvent.obtain(0, 0, action, Float.parseFloat(t[2]), Float.parseFloat(t[3]), 0));
			}
			// One 40 ms idle of the main Looper lets the engine run exactly one tick.
			shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
			frame++;
			winks += LiveWallpaper.eyes.leftEye.getRotation() != 0 || LiveWallpaper.eyes.rightEye.getRotation() != 0 ? 1 : 0;
			blinks += LiveWallpaper.polarBear.eyelids.isVisible() ? 1 : 0;
			if (t != null)
			{
				print(String.format(Locale.ROOT, "%.2fs after touch %s %s,%s", frame * 0.04, t[1].trim(), t[2].trim(), t[3].trim()), service);
			}
			// 25 frames of 40 ms make one second between status lines.
			if (frame % 25 == 0)
			{
				print(String.format(Locale.ROOT, "%.2fs", frame * 0.04), service);
			}
		}
		engine.onVisibilityChanged(false);

		// The target folder must exist, or FileOutputStream throws.
		screenshot(Robolectric.buildActivity(AppRedirection.class).setup().get(), "target/app_redirection.png");
		screenshot(Robolectric.buildActivity(Settings.class).setup().get(), "target/settings.png");
	}

	private static void print(String when, LiveWallpaper service)
	{
		PolarBear bear = LiveWallpaper.polarBear;
		DraggableSprite shortcut = LiveWallpaper.shortcut.dragSprite;
		StringBuilder flakes = new StringBuilder();
		for (int i = 0; i < Targets.count; i++)
		{
			flakes.append(String.format(Locale.ROOT, " (%.0f,%.0f)", Targets.items[i].x, Targets.items[i].y));
		}
		System.out.println(String.format(Locale.ROOT,
				"%s: eyes %.0f/%.0f (winking in %d frames), eyelids %s (shown in %d frames), hands (%.1f,%.1f) (%.1f,%.1f), shortcut %s scale %.2f at (%.0f,%.0f), necklace %s, target %d, frames %d%n   flakes%s",
				when, LiveWallpaper.eyes.leftEye.getRotation(), LiveWallpaper.eyes.rightEye.getRotation(), winks, bear.eyelids.isVisible() ? "shown" : "hidden", blinks,
				bear.leftHand[0].getX(), bear.leftHand[0].getY(), bear.rightHand[0].getX(), bear.rightHand[0].getY(),
				shortcut.isVisible() ? "shown" : "hidden", shortcut.getScaleX(), shortcut.getX(), shortcut.getY(),
				LiveWallpaper.necklaceSelector.buttons[0].isVisible() ? "shown" : "hidden", bear.targetIndex, LiveWallpaper.frameCounter.getFrames(), flakes));
		winks = 0;
		blinks = 0;
		Intent started;
		// Drains every activity the service started since the last print, so each one is reported
		// once.
		while ((started = shadowOf(service).getNextStartedActivity()) != null)
		{
			System.out.println("   started activity " + started.getComponent().getClassName() + " flags 0x" + Integer.toHexString(started.getFlags()));
		}
	}

	private static void screenshot(Activity activity, String path) throws Exception
	{
		View view = activity.getWindow().getDecorView();
		// Needs a laid-out view, since createBitmap throws on a zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot " + path);
	}
}
