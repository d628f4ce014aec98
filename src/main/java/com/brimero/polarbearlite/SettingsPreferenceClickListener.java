/*
 * Calls settings.shareApp when its preference is clicked and returns true to mark the click as
 * handled.
 */
package com.brimero.polarbearlite;

import android.preference.Preference;

class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener
{
	final Settings settings;
	
	SettingsPreferenceClickListener(Settings settings)
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference pref)
	{			
		settings.shareApp();
		
		return true;						
	}
}
