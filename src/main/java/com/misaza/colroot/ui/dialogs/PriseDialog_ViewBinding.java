/*
 * ButterKnife binding that finds the gift button in the prize dialog's view and forwards its
 * clicks to getGiftOnClick through a debouncing listener. unbind removes the listener, drops the
 * view and target references, and throws on a second call.
 */
package com.misaza.colroot.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flex.klisted.R;

public class PriseDialog_ViewBinding<T extends PriseDialog> implements Unbinder {
  protected T target;

  private View giftButtonView;

  public PriseDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no dialog_price_gift view; the quoted text names the handler in the
    // error.
    view = Utils.findRequiredView(source, R.id.dialog_price_gift, "method 'getGiftOnClick'");
    giftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getGiftOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    giftButtonView.setOnClickListener(null);
    giftButtonView = null;

    this.target = null;
  }
}
