// Stand-in for the ad SDK's listener base (the ad service is not rebuilt here).
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded()
	{
	}
}
