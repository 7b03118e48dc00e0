/*
 * ButterKnife binding that finds the notice's positive button and routes its clicks to
 * InternetDialog.positiveOnClick through a debouncing listener. unbind removes that listener,
 * drops the view and target references, and throws if it is called again.
 */
package com.misaza.colroot.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flex.klisted.R;

public class InternetDialog_ViewBinding<T extends InternetDialog> implements Unbinder {
  protected T target;

  private View positiveButtonView;

  public InternetDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the dialog_no_internet layout lacks positive_button; the quoted text names the
    // handler in the error.
    view = Utils.findRequiredView(source, R.id.positive_button, "method 'positiveOnClick'");
    positiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.positiveOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;

    this.target = null;
  }
}
