/*
 * Binds the status text of InfoFragment and routes taps on the roulette and get-coins views to
 * rouletteOnClick and getCoinsOnClick. ButterKnife.bind in onCreateView builds it over the
 * inflated layout. Only the status text becomes a field; the two clickable views are kept here
 * just so unbind can remove their listeners.
 */
package com.misaza.colroot.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flex.klisted.R;

public class InfoFragment_ViewBinding<T extends InfoFragment> implements Unbinder {
  protected T target;

  private View rouletteView;

  private View getCoinsView;

  public InfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRootStatus = Utils.findRequiredViewAsType(source, R.id.info_root_status, "field 'mRootStatus'", TextView.class);
    // The roulette and get-coins views are looked up as plain views, so any view type in the
    // layout works for them.
    view = Utils.findRequiredView(source, R.id.info_roulette, "method 'rouletteOnClick'");
    rouletteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rouletteOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_get_coins, "method 'getCoinsOnClick'");
    getCoinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCoinsOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootStatus = null;

    rouletteView.setOnClickListener(null);
    rouletteView = null;
    getCoinsView.setOnClickListener(null);
    getCoinsView = null;

    this.target = null;
  }
}
