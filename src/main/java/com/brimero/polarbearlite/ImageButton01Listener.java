/*
 * A click listener that opens a store page in a viewer, started from the owner's Settings
 * activity. The one-argument constructor uses this app's page; subclasses pass another.
 */
package com.brimero.polarbearlite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

//opens a store page: this app's, the address that Settings.shareApp sends, unless another is given
class ImageButton01Listener implements View.OnClickListener
{
	final AboutDialogListener owner;
	private final String page;

	ImageButton01Listener(AboutDialogListener owner)
	{
		this(owner, "https://play.google.com/store/apps/details?id=com.brimero.polarbearlite");
	}

	ImageButton01Listener(AboutDialogListener owner, String page)
	{
		this.owner = owner;
		this.page = page;
	}

	@Override
	public void onClick(View view)
	{
		// ACTION_VIEW with the page as the intent's data, which SettingsTest reads back with
		// getDataString.
		owner.settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
	}
}
