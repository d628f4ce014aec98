// Stand-in for the ad SDK's interstitial (the ad service is not rebuilt here): no ad network is
// reached, so no ad is ever loaded and none is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	public InterstitialAd(final Context context)
	{
	}

	public void setAdUnitId(final String adUnitId)
	{
	}

	/**
	 * The listener is dropped, so onAdLoaded never fires, unlike in the SDK.
	 */
	public void setAdListener(final AdListener adListener)
	{
	}

	public void loadAd(final AdRequest request)
	{
	}

	/** Whether an ad is loaded: never, here. */
	public boolean isLoaded()
	{
		return false;
	}

	/** Shows the loaded ad; there is none. */
	public void show()
	{
	}
}
