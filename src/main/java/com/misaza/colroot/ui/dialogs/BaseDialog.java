/*
 * Base for the app's full-screen, untitled, transparent-background dialogs. Subclasses supply only
 * a layout id. onCreateDialog builds the Dialog, sets that layout and binds the subclass's
 * ButterKnife views and click handlers. The dialog starts non-cancelable; subclasses that want
 * Back or an outside tap to close it re-enable this after calling super.
 */
package com.misaza.colroot.ui.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

public abstract class BaseDialog extends DialogFragment {

	protected abstract int getLayoutResId();

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity());

		if (dialog.getWindow() != null) {
			// requestFeature has to run before setContentView, otherwise the window throws.
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(getLayoutResId());
		// Binding runs after setContentView so the layout's views exist to be looked up.
		ButterKnife.bind(this, dialog);
		return dialog;
	}
}
