/*
 * Lets a dialog's owner show a dialog shade, with a blackout option, and receive the id of the
 * pressed button.
 */
package com.valnomex.crosswords9;

interface c_IDialogCallback
{
	void p_showDialogShade(boolean t_blackout);
	void p_onButtonPressed(c_Popup t_dialog,int t_buttonId);
}
