/*
 * Inherits the click handling of ImageButton01Listener and only swaps in the companion app's store
 * page.
 */
package com.brimero.polarbearlite;

//opens the store page of the companion app that Settings checks for
class ImageButton02Listener extends ImageButton01Listener
{
	ImageButton02Listener(AboutDialogListener owner)
	{
		super(owner, "https://play.google.com/store/apps/details?id=com.brimero.mychuevolution");
	}
}
