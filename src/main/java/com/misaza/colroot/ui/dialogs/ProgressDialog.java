package com.misaza.colroot.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.flex.klisted.R;

/**
 * Not cancelable and every key is swallowed, so only code can dismiss it.
 */
public class ProgressDialog extends BaseDialog {

	@Override
	protected int getLayoutResId() {
		return R.layout.dialog_progress;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// consume every key event so the dialog cannot be closed with Back
		dialog.setOnKeyListener((dialog1, keyCode, event) -> true);
		return dialog;
	}
}
