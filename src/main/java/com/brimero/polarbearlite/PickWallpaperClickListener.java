/*
 * Click handler that sends the user to the live wallpaper picker. It then closes the welcome
 * screen, whether or not a picker opened.
 */
package com.brimero.polarbearlite;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

class PickWallpaperClickListener implements View.OnClickListener
{
	final AppRedirection activity;

	PickWallpaperClickListener(final AppRedirection activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View v)
	{

		Intent intent = new Intent();

		// Above API 15 the preview for this wallpaper opens directly. Older versions get the
		// general chooser and a toast asking the user to pick it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
		{
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			String packageName = LiveWallpaper.class.getPackage().getName();
			String className = LiveWallpaper.class.getCanonicalName();
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, className));

		}
		else
		{
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

			Toast.makeText(activity.getApplicationContext(), "Please select '" + activity.appName + "'!", 10).show();

		}

		try
		{
			activity.startActivityForResult(intent, 0);
		}
		catch (Exception e)
		{
			try
			{
				// Fallback: retry with the general chooser, keeping the extras already set.
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				activity.startActivityForResult(intent, 0);
			}
			catch (Exception e1)
			{
				// The hint below is shown once for either failure.
			}

			Toast.makeText(activity.getApplicationContext(), "Please select '" + activity.appName + "' manually!", Toast.LENGTH_LONG).show();
		}

		activity.finish();
	}
}
