/*
 * Purchase prompt that, unlike the base, can be closed by Back or an outside tap. The buy button
 * dismisses it first and then calls the OnBuyListener if one was set; any other way of closing it
 * calls nothing.
 */
package com.misaza.colroot.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.OnClick;

import com.flex.klisted.R;

public class BuyDialog extends BaseDialog {

	private OnBuyListener listener;

	@Override
	protected int getLayoutResId() {
		return R.layout.dialog_buy;
	}

	public void setListener(OnBuyListener listener) {
		this.listener = listener;
	}

	@OnClick(R.id.buy_button)
	void buyOnClick() {
	    dismiss();
		if (listener != null) {
			listener.onBuy();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Reverses the non-cancelable settings applied by BaseDialog.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}

	public interface OnBuyListener {
		void onBuy();
	}

}
