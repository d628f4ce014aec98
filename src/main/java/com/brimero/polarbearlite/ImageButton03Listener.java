/*
 * Click listener that passes sharing to the owner's Settings.shareApp, which SettingsTest shows
 * starts a chooser.
 */
package com.brimero.polarbearlite;

import android.view.View;

//shares the app
class ImageButton03Listener implements View.OnClickListener
{
	final AboutDialogListener owner;

	ImageButton03Listener(AboutDialogListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.settings.shareApp();
	}
}
