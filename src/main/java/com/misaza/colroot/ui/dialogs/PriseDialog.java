/*
 * Gift dialog whose button only dismisses it. The listener is called from onDestroy instead, so
 * onPriseClosed fires whenever the fragment is destroyed, not only after the gift button.
 */
package com.misaza.colroot.ui.dialogs;

import butterknife.OnClick;

import com.flex.klisted.R;

public class PriseDialog extends BaseDialog {

	private OnPriseListener listener;

	@Override
	protected int getLayoutResId() {
		return R.layout.dialog_prise;
	}

	public void setListener(OnPriseListener listener) {
		this.listener = listener;
	}

	@OnClick(R.id.dialog_price_gift)
	void getGiftOnClick() {
		dismiss();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy; a null listener is simply skipped.
		if (listener != null) listener.onPriseClosed();
	}

	public interface OnPriseListener {
		void onPriseClosed();
	}
}
