package com.brimero.polarbearlite;

class DelayedTaskRunnable implements Runnable
{
	final Settings settings;
	
	DelayedTaskRunnable(Settings settings)
	{
		this.settings = settings;
	}
	
	@Override
	public void run()
	{
		// The null check covers runs before interstitialAd is assigned; b() is called only when
		// a() is true.
		if(settings.interstitialAd != null){
			if(settings.interstitialAd.a()){
				settings.interstitialAd.b();
			}
		}
	}
}
