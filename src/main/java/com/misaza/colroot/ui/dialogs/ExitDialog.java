/*
 * Exit confirmation that can be closed by Back or an outside tap. OK dismisses it and then calls
 * onExitConfirmed if a listener is set. Cancel, Back and an outside tap only dismiss it.
 */
package com.misaza.colroot.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.OnClick;

import com.flex.klisted.R;

public class ExitDialog extends BaseDialog {

	private OnExitListener listener;

	@Override
	protected int getLayoutResId() {
		return R.layout.dialog_exit;
	}

	public void setListener(OnExitListener listener) {
		this.listener = listener;
	}

	@OnClick(R.id.dialog_exit_ok)
	void positiveOnClick() {
		dismiss();
		if (listener != null) {
			listener.onExitConfirmed();
		}
	}

	@OnClick(R.id.dialog_exit_cancel)
	void negativeOnClick() {
		dismiss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Reverses the non-cancelable settings applied by BaseDialog.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}

	public interface OnExitListener {
		void onExitConfirmed();
	}
}
