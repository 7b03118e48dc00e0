/*
 * Binds RewardDialog's balance TextView and watch-video Button into its fields and routes clicks
 * on the watch and cancel buttons to its handlers through debouncing listeners. The watch button
 * is looked up once and serves both as the field and as the click target. unbind clears the
 * dialog's fields as well as the listeners, so the dialog must not use mRewardToken or
 * mWatchVideoButton afterwards. A second unbind throws.
 */
package com.misaza.colroot.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flex.klisted.R;

public class RewardDialog_ViewBinding<T extends RewardDialog> implements Unbinder {
  protected T target;

  private View cancelButtonView;

  private View watchVideoButtonView;

  public RewardDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in that error.
    target.mRewardToken = Utils.findRequiredViewAsType(source, R.id.dialog_reward_balance, "field 'mRewardToken'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_reward_watch_video, "field 'mWatchVideoButton' and method 'doubleVideoOnClick'");
    // castView checks that the view already found is a Button before it is stored in the field.
    target.mWatchVideoButton = Utils.castView(view, R.id.dialog_reward_watch_video, "field 'mWatchVideoButton'", Button.class);
    watchVideoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleVideoOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_reward_cancel, "method 'cancelOnClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the checks and field clears below all use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the dialog's own fields releases the views along with the listeners below.
    target.mRewardToken = null;
    target.mWatchVideoButton = null;

    watchVideoButtonView.setOnClickListener(null);
    watchVideoButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    this.target = null;
  }
}
