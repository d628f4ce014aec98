/*
 * Welcome screen that shows a thank-you text with the app name and offers two buttons. One button
 * opens the live wallpaper picker and the other opens the settings screen. The listener behind
 * each button also finishes this activity.
 */
package com.brimero.polarbearlite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AppRedirection extends Activity
{

	String appName;
	private SharedInstance manager = SharedInstance.getInstance();

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_app_redirect);

		appName = this.getString(R.string.app_name);

		TextView text = findViewById(R.id.simpletext);
		text.setText("Thank you for installing '" + appName + "' live wallpaper! \n\nTap 'Set Wallpaper' and select it from the following screen to use it or tap 'Settings' to customize your wallpaper.");

		(findViewById(R.id.button1)).setOnClickListener(new PickWallpaperClickListener(this));
		(findViewById(R.id.button2)).setOnClickListener(new OpenSettingsClickListener(this));

	}

}
