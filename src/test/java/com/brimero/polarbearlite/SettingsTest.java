/*
 * Robolectric tests for the Settings activity. Each builds a fresh activity, drives a preference
 * or dialog by calling its listener or performClick, and reads the result from shared preferences,
 * static Settings or LiveWallpaper fields, or the next started Intent. Tests that touch the
 * running wallpaper create the LiveWallpaper service first, because leaving Settings pushes values
 * into its static scene objects.
 */
package com.brimero.polarbearlite;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings, its dialogs and the thank-you screen, as the host starts them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	/**
	 * getNextStartedActivity removes the intent it returns, so successive calls read started
	 * activities in order, and null means none is left.
	 */
	private static Intent next(android.app.Activity activity)
	{
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Calls the preference's click listener directly instead of going through the list view; a
	 * missing key or listener gives a NullPointerException.
	 */
	private static void click(Settings settings, String key)
	{
		Preference preference = settings.findPreference(key);
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
	}

	@Test
	public void opensWithPreferencesAndBannerAndDropsCompanionWhenInstalled()
	{
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		for (String key : new String[] {"check_box_touch", "lp_buttons", "cb_neckles_heart", "checkBoxSettingsInfo", "cbp_share", "aboutapofiss", "pref_mychuevo_ad"})
		{
			// The key is the failure message, so a missing preference names itself.
			assertNotNull(key, settings.findPreference(key));
		}
		assertNotNull(settings.findViewById(R.id.adView));
		assertNotNull(settings.interstitialAd);

		// Installs the companion package before building a second Settings; its lack of
		// pref_mychuevo_ad shows the check runs at creation.
		PackageInfo companion = new PackageInfo();
		companion.packageName = "com.brimero.mychuevolution";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(companion);
		assertNull(Robolectric.buildActivity(Settings.class).setup().get().findPreference("pref_mychuevo_ad"));
	}

	@Test
	public void leavingSavesChoicesAndPushesThemIntoRunningWallpaper()
	{
		// Creates the service so LiveWallpaper's static selector and shortcut exist for Settings
		// to update.
		Robolectric.buildService(LiveWallpaper.class).create();
		ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
		Settings settings = controller.get();
		((CheckBoxPreference) settings.findPreference("check_box_touch")).setChecked(false);
		((ListPreference) settings.findPreference("lp_buttons")).setValue("360");
		CheckBoxPreference heart = (CheckBoxPreference) settings.findPreference("cb_neckles_heart");
		// The change listener is called directly, with false, which the saved sCurrentNecklace
		// shows becomes index -1.
		heart.getOnPreferenceChangeListener().onPreferenceChange(heart, false);
		// Pausing the activity is what writes the preferences and updates the wallpaper objects
		// checked below.
		controller.pause();

		android.content.SharedPreferences saved = settings.getSharedPreferences("polarchublitepf105", 0);
		assertFalse(saved.getBoolean("sTouch", true));
		assertEquals(360, saved.getInt("sButtonPlacement", 0));
		assertEquals(-1, saved.getInt("sCurrentNecklace", 0));
		// The version written is 126; WallpaperTest shows that a stored 126 keeps the shortcut
		// hidden.
		assertEquals(126, saved.getInt("sCurAppVersion", 0));
		assertFalse(LiveWallpaper.necklaceSelector.buttons[0].isVisible());
		// The shortcut's y takes the lp_buttons value, 360.
		assertEquals(360, LiveWallpaper.shortcut.dragSprite.getY(), 0f);
	}

	@Test
	public void necklaceIndexAndShortcutHeightRules()
	{
		// The owner is null, so this works only while onPreferenceChange does not use it. The
		// results show exact matching: "true" gives index 0 and "TRUE" gives -1.
		MusicPreferenceListener necklace = new MusicPreferenceListener(null);
		necklace.onPreferenceChange(null, "true");
		assertEquals(0, Settings.necklaceIndex);
		necklace.onPreferenceChange(null, "TRUE");
		assertEquals(-1, Settings.necklaceIndex);

		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		android.content.SharedPreferences preferences = settings.getPreferenceManager().getSharedPreferences();
		// Committing lp_buttons runs the preference listener during commit, which sets
		// buttonPlacement to 660.
		preferences.edit().putString("lp_buttons", "660").commit();
		assertEquals(660, Settings.buttonPlacement);
		// Non-numeric text makes the listener's parse throw, and the exception comes out of commit
		// itself.
		assertThrows(NumberFormatException.class, () -> preferences.edit().putString("lp_buttons", "high").commit());
	}

	@Test
	public void shareStartsChooserWithStoreLink()
	{
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		click(settings, "cbp_share");
		Intent chooser = next(settings);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent, which carries the store link as its text.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://play.google.com/store/apps/details?id=com.brimero.polarbearlite", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutShowsVersionAndEachButtonOpensItsPage()
	{
		// The service is created first, since the about dialog shows the wallpaper's version text.
		Robolectric.buildService(LiveWallpaper.class).create();
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		click(settings, "aboutapofiss");
		Dialog about = ShadowDialog.getLatestDialog();
		assertEquals("app version 1.0", ((TextView) about.findViewById(R.id.appVersion)).getText().toString());

		// Each button's intent is read right after its click, so the three checks match the
		// buttons in order.
		about.findViewById(R.id.ImageButton01).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.brimero.polarbearlite", next(settings).getDataString());
		about.findViewById(R.id.ImageButton02).performClick();
		Intent companion = next(settings);
		assertEquals(Intent.ACTION_VIEW, companion.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.brimero.mychuevolution", companion.getDataString());
		about.findViewById(R.id.ImageButton03).performClick();
		assertEquals(Intent.ACTION_CHOOSER, next(settings).getAction());
	}

	@Test
	public void shortcutDialogCheckboxTurnsShortcutOver()
	{
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		// Set before the dialog opens, so the checkbox starts checked; one click turns the static
		// off.
		Settings.shortcutEnabled = true;
		click(settings, "checkBoxSettingsInfo");
		CheckBox box = ShadowDialog.getLatestDialog().findViewById(R.id.checkbox012);
		assertTrue(box.isChecked());
		box.performClick();
		assertFalse(Settings.shortcutEnabled);
	}

	@Test
	public void backOpensThankYouScreen()
	{
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		settings.onBackPressed();
		// Back starts AppRedirection and also finishes Settings.
		assertEquals(AppRedirection.class.getName(), next(settings).getComponent().getClassName());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void thankYouScreenSetsWallpaperOrOpensSettings()
	{
		AppRedirection screen = Robolectric.buildActivity(AppRedirection.class).setup().get();
		assertTrue(((TextView) screen.findViewById(R.id.simpletext)).getText().toString().contains("'Polar Bear Lite'"));
		screen.findViewById(R.id.button1).performClick();
		Intent preview = next(screen);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
		assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), LiveWallpaper.class), preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(screen.isFinishing());

		// A fresh screen is built because the first one is already finishing after button1.
		screen = Robolectric.buildActivity(AppRedirection.class).setup().get();
		screen.findViewById(R.id.button2).performClick();
		Intent settings = next(screen);
		assertEquals(Settings.class.getName(), settings.getComponent().getClassName());
		assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue(screen.isFinishing());
	}
}
