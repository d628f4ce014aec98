/*
 * Runs the wallpaper service. It builds the engine options, loads the sprite atlas and its
 * regions, assembles the scene from static component objects and restores saved settings. On every
 * resume it fits the camera and scale to the current orientation again. Most state is static, so
 * Settings, NecklaceSelector and the other components reach the scene, the texture regions and the
 * shared helpers directly. onCreateResources must fill sprites before onCreateScene runs, because
 * NecklaceSelector, for one, takes region 17 from it.
 */
package com.brimero.polarbearlite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.brimero.engine.core.Engine;
import com.brimero.engine.core.camera.Camera;
import com.brimero.engine.core.options.EngineOptions;
import com.brimero.engine.core.options.ScreenOrientation;
import com.brimero.engine.core.options.resolution.RatioResolutionPolicy;
import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.util.FrameCounter;
import com.brimero.engine.opengl.texture.Texture;
import com.brimero.engine.opengl.texture.TextureOptions;
import com.brimero.engine.opengl.texture.region.TextureRegion;
import com.brimero.engine.opengl.texture.source.AssetTextureSource;
import com.brimero.lwextensiongls1.BaseLiveWallpaperService;

import java.util.ArrayList;
import java.util.Calendar;

public class LiveWallpaper extends BaseLiveWallpaperService
{
	/**
	 * Stays null if the package lookup fails; the exception message is only logged.
	 */
	public static String versionName;

	public static Scene root;
	static FrameCounter frameCounter;

	long startTime = System.currentTimeMillis();

	/**
	 * Size of the design space the camera shows; onEngineResumed swaps it to 800x480 in landscape.
	 */
	public static int designWidth = 480;
	public static int designHeight = 800;
	public static int offsetX = 0;
	static double frameSeconds = 0.1f;

	static int screenWidth, screenHeight;

	/**
	 * Design units per screen pixel, for example 480 / 1080 ≈ 0.444 on a display 1080 pixels wide.
	 */
	static float scaleX;
	static float scaleY;

	private Display display;

	/**
	 * One texture region per bear.txt entry, in file order; other code picks regions by index, so
	 * that order matters.
	 */
	static ArrayList<TextureRegion> sprites = new ArrayList<TextureRegion>();

	private Texture atlas;
	private SpriteLayout layout = new SpriteLayout();

	static ButtonPanel buttonPanel = new ButtonPanel();

	private SharedInstance manager = SharedInstance.getInstance();

	static TouchState touch = new TouchState();

	static BottomControls bottomControls = new BottomControls();

	static HudLayer hud = new HudLayer();
	static BlinkingEyes eyes = new BlinkingEyes();

	static PolarBear polarBear = new PolarBear();

	static PointerController shortcut = new PointerController();

	static PolarBearScene snowfall = new PolarBearScene();

	static IceFloeGroup iceFloe = new IceFloeGroup();
	static NecklaceSelector necklaceSelector = new NecklaceSelector();

	private void registerListener(final Scene scene)
	{
		scene.registerUpdateHandler(new FrameUpdater(this));
	}

	@Override
	public com.brimero.engine.core.Engine createEngineOptions()
	{
		try
		{
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e1)
		{
			Log.v(">>>>>>>>>>>>", e1.getMessage());
		}

		display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		// The float cast keeps the fraction; integer division would turn 480 / 1080 into 0.
		scaleX = (float) designWidth / screenWidth;
		scaleY = (float) designHeight / screenHeight;

		// The camera starts in the 480x800 portrait design space. onEngineResumed swaps it for
		// landscape.
		Camera camera = new Camera(0, 0, designWidth, designHeight);
		EngineOptions options = new EngineOptions(true, ScreenOrientation.PORTRAIT,
				new RatioResolutionPolicy(designWidth, designHeight), camera).setNeedsSound(true).setNeedsMusic(true);
		options.getRenderOptions().disableExtensionVertexBufferObjects();

		return new com.brimero.engine.core.Engine(options);
	}

	public void openSettings(final Class activityClass)
	{
		Intent intent = new Intent(getBaseContext(), Settings.class);
		// A Service has no task of its own, so starting an activity from it needs this flag.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public void onCreateResources()
	{
		atlas = new Texture(1024, 1024, TextureOptions.BILINEAR);
		layout.load(this, "bear.txt");

		atlas.addTextureSource(new AssetTextureSource(this, "bear.png"), 0, 0);
		engine.getTextureManager().loadTexture(atlas);

		// One region per layout entry, each a rectangle inside the 1024x1024 atlas.
		for (int i = 0; i < layout.size(); i++)
		{
			SpriteEntry entry = layout.get(i);

			sprites.add(new TextureRegion(atlas, entry.x, entry.y, entry.width, entry.height));
		}

	}

	@Override
	public Scene onCreateScene()
	{
		frameCounter = new FrameCounter();
		engine.registerUpdateHandler(frameCounter);

		root = new Scene(5);

		buttonPanel.createSprites(root);

		// This must run before necklaceSelector.createButtons, which attaches to iceFloe.root.
		iceFloe.attachSprites(root);
		bottomControls.createControls(root);

		hud.createHud(root);

		eyes.createEyes(root);

		polarBear.createSprites(root);

		shortcut.createSprite(root);

		snowfall.createSprites(root);

		necklaceSelector.createButtons(root);

		registerListener(root);

		// This is the same file and the same keys that Settings.onPause writes; the defaults apply
		// when nothing has been saved yet.
		SharedPreferences sharedpreferences = getSharedPreferences("polarchublitepf105", MODE_PRIVATE);

		Settings.shortcutEnabled = sharedpreferences.getBoolean("sSettingsShortcut", true);

		Settings.touchEnabled = sharedpreferences.getBoolean("sTouch", true);

		Settings.necklaceIndex = sharedpreferences.getInt("sCurrentNecklace", 0);

		Settings.appVersion = sharedpreferences.getInt("sCurAppVersion", 0);
		Settings.buttonPlacement = sharedpreferences.getInt("sButtonPlacement", 60);

		// Any stored version other than 126 turns the shortcut back on, including the default 0 on
		// a first run. Settings.onCreate sets 126 and Settings.onPause saves it.
		if (Settings.appVersion != 126)
		{
			Settings.shortcutEnabled = true;
		}

		TouchState.necklaceIndex = 0;
		// These refreshes make the shortcut, the necklace and the touch buttons match the settings
		// just loaded.
		shortcut.refresh();

		necklaceSelector.refresh();

		buttonPanel.positionTouchButtons();

		return root;

	}

	@Override
	public void onLoadComplete()
	{

	}

	@Override
	protected void onReleaseResources()
	{

		super.onReleaseResources();
		// onCreateResources only appends to sprites, so clearing it here keeps a later load from
		// stacking duplicate regions.
		sprites.clear();
		layout.clear();
	}

	@Override
	public void onEngineResumed()
	{
		Log.i(">>>>>>>>>>>>>>>>", "onResume()");

		super.onEngineResumed();

		// Device-local hour on the 24-hour clock, from 0 to 23.
		hourOfDay = getHour();

		if (!BaseLiveWallpaperService.landscape)
		{
			designWidth = 480;
			designHeight = 800;
		}

		if (BaseLiveWallpaperService.landscape)
		{
			designWidth = 800;
			designHeight = 480;
		}

		// The screen size is read again because rotation can swap width and height.
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		scaleX = (float) designWidth / screenWidth;
		scaleY = (float) designHeight / screenHeight;

		engine.getCamera().set(0, 0, designWidth, designHeight);

		if (!BaseLiveWallpaperService.landscape)
		{
			// The camera centre is the middle of the design space: (240, 400) in portrait and
			// (400, 240) in landscape.
			engine.getCamera().setCenter(designWidth / 2, designHeight / 2);
			root.setScale(1);
		}

		if (BaseLiveWallpaperService.landscape)
		{
			engine.getCamera().setCenter(designWidth / 2, designHeight / 2);
			// In landscape the whole scene is drawn at 0.711 of its size instead of being laid out
			// again.
			root.setScale(0.711f);
		}

		// The components reposition only after the camera and scale are final.
		buttonPanel.updateForOrientation();
		iceFloe.updatePosition();
		polarBear.updateFacing();
		shortcut.syncPosition();

	}

	static int hourOfDay;

	public int getHour()
	{
		Log.i(">>>>>>>>>>>>>>>", "GetTime()");

		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

}
