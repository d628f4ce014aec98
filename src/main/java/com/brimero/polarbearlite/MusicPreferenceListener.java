/*
 * Turns a change of the music preference into a Settings.necklaceIndex value and accepts the
 * change.
 */
package com.brimero.polarbearlite;

import android.preference.Preference;

class MusicPreferenceListener implements Preference.OnPreferenceChangeListener
{
	final Settings settings;
	
	MusicPreferenceListener(Settings settings)
	{
		this.settings = settings;
	}

	//checked sets the index to 0, unchecked to -1
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		// Compares the text form, so only a value that prints as "true" selects 0.
		if(newValue.toString().equals("true")){
			Settings.necklaceIndex = 0;
		}
		else{
			Settings.necklaceIndex = -1;
		}
		return true;
	}

}
