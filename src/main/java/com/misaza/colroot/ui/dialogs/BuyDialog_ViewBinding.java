/*
 * ButterKnife binding that finds the buy button in the dialog's view and routes its clicks to
 * BuyDialog.buyOnClick through a debouncing listener, which ignores rapid repeated taps. unbind
 * detaches that listener and drops both references, so it can run only once.
 */
package com.misaza.colroot.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flex.klisted.R;

public class BuyDialog_ViewBinding<T extends BuyDialog> implements Unbinder {
  protected T target;

  private View buyButtonView;

  public BuyDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no buy_button; the quoted text names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.buy_button, "method 'buyOnClick'");
    buyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    buyButtonView.setOnClickListener(null);
    buyButtonView = null;

    this.target = null;
  }
}
