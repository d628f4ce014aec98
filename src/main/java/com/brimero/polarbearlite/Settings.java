/*
 * Preference screen for the wallpaper. Changes to touch and button placement update the static
 * fields at once. onPause writes all static settings to the preferences file that
 * LiveWallpaper.onCreateScene reads, then pushes them into a running wallpaper. The screen also
 * loads a banner ad and an interstitial ad, and hides one preference when a certain package is
 * installed. It wires click listeners for sharing, the about dialog, shortcut info and the
 * necklace checkbox.
 */
package com.brimero.polarbearlite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.widget.CheckBox;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Settings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{

	/**
	 * These fields are static so the wallpaper's components read the same values this screen
	 * edits.
	 */
	static boolean shortcutEnabled;
	static int appVersion;
	static CheckBox shortcutCheckBox;
	static boolean touchEnabled = true;
	static int necklaceIndex = 0;
	static int buttonPlacement = 60;

	private SharedInstance manager = SharedInstance.getInstance();

	private float lastX = 0;
	private AdView adView;

	InterstitialAd interstitialAd;

	@Override
	protected boolean isValidFragment(String fragmentName)
	{
		// Returns false for every fragment name, so no fragment can be loaded into this activity.
		return false;
	}

	private void refreshOnUiThread()
	{

		runOnUiThread(new DelayedTaskRunnable(this));

	}

	final void shareApp()
	{
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.brimero.polarbearlite");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out my new live wallpaper <3");
		startActivity(Intent.createChooser(shareIntent, "Share via"));
	}

	public boolean isPackageInstalled(String packagename, Context context)
	{
		PackageManager pm = context.getPackageManager();
		try
		{
			// Only whether the lookup throws matters; the returned package info is discarded.
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);

		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
		return true;
	}

	@Override
	public void onBackPressed()
	{

		// Opens the welcome screen before this one finishes, so going back leads there.
		startActivity(new Intent(this, AppRedirection.class));

		refreshOnUiThread();
		super.onBackPressed();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		// The theme must be set before super.onCreate builds the window.
		setTheme(android.R.style.Theme_Black);
		super.onCreate(savedInstanceState);

		// Set before the preferences are inflated, so their values land in the same file that
		// onPause writes.
		getPreferenceManager().setSharedPreferencesName("polarchublitepf105");

		addPreferencesFromResource(R.xml.wallpaper_settings);

		setContentView(R.layout.main);

		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

		// Marks the settings as saved by this version; LiveWallpaper forces the shortcut on
		// whenever the stored value differs.
		appVersion = 126;

		final Preference sharePreference = findPreference("cbp_share");

		sharePreference.setOnPreferenceClickListener(new SettingsPreferenceClickListener(this));

		// Create an ad.
		adView = findViewById(R.id.adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(Settings.this);

		interstitialAd.setAdUnitId(getString(R.string.interstitial_id));

		interstitialAd.setAdListener(new AdListener(this));

		AdRequest adRequest2 = new AdRequest.Builder().build();

		interstitialAd.loadAd(adRequest2);

		Preference adsToRemove = findPreference("pref_mychuevo_ad");

		// Any exception from removing the preference is ignored.
		if (isPackageInstalled("com.brimero.mychuevolution", this))
		{
			try
			{
				getPreferenceScreen().removePreference(adsToRemove);
			}
			catch (Exception e)
			{

			}

		}

		Preference buttonAboutme = findPreference("aboutapofiss");

		buttonAboutme.setOnPreferenceClickListener(new AboutDialogListener(this));

		Preference buttonShortcutInfo = findPreference("checkBoxSettingsInfo");

		buttonShortcutInfo.setOnPreferenceClickListener(new ShortcutDialogListener(this));

		CheckBoxPreference necklacePreference = (CheckBoxPreference) getPreferenceManager().findPreference("cb_neckles_heart");
		necklacePreference.setOnPreferenceChangeListener(new MusicPreferenceListener(this));

	}

	@Override
	protected void onDestroy()
	{
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		Log.i(">>>>>>>>>>>>>>", "Settings.onPause");
		super.onPause();

		SharedPreferences sharedpreferences = getSharedPreferences("polarchublitepf105", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();

		editor.putBoolean("sSettingsShortcut", shortcutEnabled);
		editor.putBoolean("sTouch", touchEnabled);

		editor.putInt("sCurrentNecklace", necklaceIndex);
		editor.putInt("sCurAppVersion", appVersion);
		editor.putInt("sButtonPlacement", buttonPlacement);

		// commit writes synchronously, so the values are stored before the running wallpaper is
		// refreshed below.
		editor.commit();

		// Pushes the new values into the running wallpaper. This is skipped while
		// buttonPanel.lowerBar is null.
		if (LiveWallpaper.buttonPanel.lowerBar != null)
		{
			LiveWallpaper.shortcut.refresh();

			LiveWallpaper.necklaceSelector.refresh();

			LiveWallpaper.buttonPanel.positionTouchButtons();
		}

	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{

		// Only these two keys feed static fields; other preference changes are left to their own
		// listeners.
		if (key.equals("check_box_touch"))
		{
			touchEnabled = sharedPreferences.getBoolean("check_box_touch", true);
		}

		if (key.equals("lp_buttons"))
		{
			// The list preference stores its value as a string, so it is parsed here, and a
			// non-numeric value throws NumberFormatException. The default "60" matches the default
			// of buttonPlacement.
			buttonPlacement = Integer.parseInt(sharedPreferences.getString("lp_buttons", "60"));
		}
	}
}
