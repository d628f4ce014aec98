package com.brimero.polarbearlite;

import android.app.Dialog;
import android.preference.Preference;
import android.view.WindowManager;
import android.widget.CheckBox;

//dialog with info about the settings shortcut and its on/off checkbox
class ShortcutDialogListener implements Preference.OnPreferenceClickListener
{
	final Settings settings;
	
	ShortcutDialogListener(Settings settings)
	{
		this.settings = settings;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) 
	{
		//prepare dialog
		Dialog dialog = new Dialog(settings);
		dialog.setContentView(R.layout.layout_settings_shortcut);
		dialog.setTitle("Info about settings shortcut");
		dialog.setCancelable(true);
		//width
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		// Widens the dialog before it is shown.
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		dialog.getWindow().setAttributes(lp);
		
		// Stored in the static field so that ShortcutCheckListener can read it; the checkbox
		// starts from shortcutEnabled.
		Settings.shortcutCheckBox = dialog.findViewById(R.id.checkbox012);
		Settings.shortcutCheckBox.setChecked(Settings.shortcutEnabled);
		Settings.shortcutCheckBox.setOnClickListener(new ShortcutCheckListener(this));
		
		//display
		dialog.show();
		return true;
	}
}
