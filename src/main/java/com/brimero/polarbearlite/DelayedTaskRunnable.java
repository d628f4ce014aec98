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
		// The null check covers runs before interstitialAd is assigned; show() is called only when
		// isLoaded() is true.
		if(settings.interstitialAd != null){
			if(settings.interstitialAd.isLoaded()){
				settings.interstitialAd.show();
			}
		}
	}
}
