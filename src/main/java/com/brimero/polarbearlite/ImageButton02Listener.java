package com.brimero.polarbearlite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

//opens the store page of the companion app that Settings checks for
class ImageButton02Listener implements View.OnClickListener
{
	final AboutDialogListener owner;

	ImageButton02Listener(AboutDialogListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brimero.mychuevolution")));
	}
}
