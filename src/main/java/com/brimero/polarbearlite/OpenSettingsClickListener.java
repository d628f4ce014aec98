/*
 * Click handler that opens the Settings activity and then closes the welcome screen it was created
 * for.
 */
package com.brimero.polarbearlite;

import android.content.Intent;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener
{
	final AppRedirection activity;

	OpenSettingsClickListener(final AppRedirection activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View v)
	{

		Intent intent = new Intent(activity.getBaseContext(), Settings.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);

		activity.finish();

	}
}
