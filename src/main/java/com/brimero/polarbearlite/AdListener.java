package com.brimero.polarbearlite;

import com.google.android.gms.ads.a_2;

class AdListener extends a_2
{
	final Settings settings;
	
	AdListener(Settings settings)
	{
		this.settings = settings;
	}
	
	/**
	 * Forwards to the base a() and adds no behaviour of its own.
	 */
	@Override
	public void a()
	{
		super.a();
	}
}
