package com.brimero.polarbearlite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

//opens this app's store page, the address that Settings.shareApp sends
class ImageButton01Listener implements View.OnClickListener
{
	final AboutDialogListener owner;

	ImageButton01Listener(AboutDialogListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brimero.polarbearlite")));
	}
}
