// Stand-in for the ad SDK's banner (the ad service is not rebuilt here): an empty view; no ad
// network is reached, so no ad loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public AdView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void loadAd(final AdRequest request)
	{
	}
}
