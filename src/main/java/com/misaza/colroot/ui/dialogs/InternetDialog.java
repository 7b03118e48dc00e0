/*
 * Notice shown by RewardDialog when no network is available; its single button dismisses it and
 * notifies nothing.
 */
package com.misaza.colroot.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.OnClick;

import com.flex.klisted.R;

public class InternetDialog extends BaseDialog {

	@Override
	protected int getLayoutResId() {
		return R.layout.dialog_no_internet;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return super.onCreateDialog(savedInstanceState);
	}

	@OnClick(R.id.positive_button)
	void positiveOnClick() {
		dismiss();
	}
}
