package com.brimero.polarbearlite;

class AdListener extends com.google.android.gms.ads.AdListener
{
	final Settings settings;
	
	AdListener(Settings settings)
	{
		this.settings = settings;
	}
	
	/**
	 * Forwards to the base onAdLoaded() and adds no behaviour of its own.
	 */
	@Override
	public void onAdLoaded()
	{
		super.onAdLoaded();
	}
}
