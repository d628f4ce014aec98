/*
 * Handles a click on its preference by building an About dialog from the about layout, widening it
 * to the window, showing the app version, giving each of three image buttons a click listener tied
 * to this object, and then displaying it; returning true marks the click as handled.
 */
package com.brimero.polarbearlite;

import android.app.Dialog;
import android.preference.Preference;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

class AboutDialogListener implements Preference.OnPreferenceClickListener
{
	final Settings settings;
	
	AboutDialogListener(Settings settings)
	{
		this.settings = settings;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) 
	{
		//prepare dialog
		Dialog dialog = new Dialog(settings);
		dialog.setContentView(R.layout.about);
		dialog.setTitle("About");
		dialog.setCancelable(true);
		//width
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		// Changes to the attributes take effect only once they are written back through
		// setAttributes.
		dialog.getWindow().setAttributes(lp);
		
		//version info
		TextView version = dialog.findViewById(R.id.appVersion);
		version.setText("app version " + LiveWallpaper.versionName);
		
		ImageButton ib03 = dialog.findViewById(R.id.ImageButton03);
		ib03.setOnClickListener(new ImageButton03Listener(this));
		
		ImageButton ib02 = dialog.findViewById(R.id.ImageButton02);
		ib02.setOnClickListener(new ImageButton02Listener(this));
		
		ImageButton ib01 = dialog.findViewById(R.id.ImageButton01);
		ib01.setOnClickListener(new ImageButton01Listener(this));

		//display
		dialog.show();
		return true;
	}
}
