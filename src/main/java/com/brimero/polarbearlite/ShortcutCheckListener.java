/*
 * Copies the shortcut checkbox's checked state into Settings.shortcutEnabled on each click;
 * Settings.shortcutCheckBox must be assigned before the first click.
 */
package com.brimero.polarbearlite;

import android.view.View;

class ShortcutCheckListener implements View.OnClickListener
{
	final ShortcutDialogListener owner;

	ShortcutCheckListener(ShortcutDialogListener owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		if(Settings.shortcutCheckBox.isChecked() == true){
			Settings.shortcutEnabled = true;
		}
		else{
			Settings.shortcutEnabled = false;
		}
	}

}
