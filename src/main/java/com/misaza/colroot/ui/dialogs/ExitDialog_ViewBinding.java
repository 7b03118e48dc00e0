/*
 * Wires the exit dialog's two buttons, OK to positiveOnClick and Cancel to negativeOnClick, each
 * through a debouncing listener that ignores rapid repeated taps. One local variable is reused for
 * both lookups, while separate fields keep each button so unbind can clear both listeners. A
 * second unbind throws because target is already null.
 */
package com.misaza.colroot.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flex.klisted.R;

public class ExitDialog_ViewBinding<T extends ExitDialog> implements Unbinder {
  protected T target;

  private View okButtonView;

  private View cancelButtonView;

  public ExitDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_exit_ok, "method 'positiveOnClick'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.positiveOnClick();
      }
    });
    // Reassigning view is fine here because okButtonView already holds the first button.
    view = Utils.findRequiredView(source, R.id.dialog_exit_cancel, "method 'negativeOnClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.negativeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Both buttons are cleared before target is nulled, which marks the binding as spent.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    this.target = null;
  }
}
