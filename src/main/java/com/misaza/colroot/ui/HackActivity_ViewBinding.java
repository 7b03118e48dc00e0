/*
 * Binds the console layout into HackActivity, so onCreate can print its lines into it, and clears
 * that field again on unbind.
 */
package com.misaza.colroot.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flex.klisted.R;

public class HackActivity_ViewBinding<T extends HackActivity> implements Unbinder {
  protected T target;

  public HackActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mConsole = Utils.findRequiredViewAsType(source, R.id.console, "field 'mConsole'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mConsole = null;

    this.target = null;
  }
}
