/*
 * Reward dialog that shows a balance passed in through newInstance and offers a video.
 * onCreateDialog fills in the balance, injects the OfferwallManager and enables the watch button
 * only when an offer is ready. The watch button either asks the listener to start the video when
 * the network is up or opens InternetDialog, and it dismisses in both cases. Cancel calls onCancel
 * and dismisses.
 */
package com.misaza.colroot.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flex.klisted.R;
import com.misaza.colroot.manager.OfferwallManager;
import com.misaza.colroot.ui.Application;
import com.misaza.colroot.prefs.NetworkUtils;

import javax.inject.Inject;

public class RewardDialog extends BaseDialog {

	public static RewardDialog newInstance(int balance){
		final Bundle data = new Bundle();
		// Kept in the fragment arguments so the value survives recreation; onCreateDialog reads it
		// back under the same "balance" key.
		data.putInt("balance", balance);
		final RewardDialog rewardDialog = new RewardDialog();
		rewardDialog.setArguments(data);
		return rewardDialog;
	}


	@Inject
	OfferwallManager adManager;
	@BindView(R.id.dialog_reward_balance)
	TextView mRewardToken;
	@BindView(R.id.dialog_reward_watch_video)
	Button mWatchVideoButton;

	private OnRewardListener listener;

	@Override
	protected int getLayoutResId() {
		return R.layout.dialog_revard;
	}

	/**
	 * Also injects adManager; onCreateDialog injects it again for a dialog that the system recreates
	 * without this call.
	 */
	public void setListener(OnRewardListener listener) {
		this.listener = listener;
		// injects adManager
		Application.getComponent().injectRewardDialog(this);
	}

	@OnClick(R.id.dialog_reward_watch_video)
	void doubleVideoOnClick() {
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			if (listener != null) {
				listener.onWatchVideo();
			}
		} else {
			final InternetDialog dialog = new InternetDialog();
			// Shown on the activity's fragment manager, so it stays visible after this dialog
			// dismisses on the next line.
			dialog.show(getActivity().getFragmentManager(), "internet");
		}
		dismiss();
	}

	@OnClick(R.id.dialog_reward_cancel)
	void cancelOnClick() {
		// Here the listener runs before dismiss, while the watch handler calls the listener first
		// and dismisses last.
		if (listener != null) listener.onCancel();
		dismiss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Views are bound inside super.onCreateDialog, so mRewardToken can be used only after that
		// call; for example, a balance of 40 is formatted into dialog_balance.
		mRewardToken.setText(String.format(getString(R.string.dialog_balance), getArguments().getInt("balance")));

		Application.getComponent().injectRewardDialog(this);
		// The injection just above has to come first because adManager is read here; the button
		// state is fixed at creation and is not refreshed later.
		mWatchVideoButton.setEnabled(adManager.isOfferReady());

		return dialog;
	}

	public interface OnRewardListener {
		void onWatchVideo();
		void onCancel();
	}
}
