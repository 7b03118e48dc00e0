/*
 * Wires MainActivity's toolbar, balance text, switch and both tab buttons to their fields, and
 * routes tab taps to selectInfoTab and selectSponsorTab. ButterKnife.bind in onCreate builds it
 * after setContentView has put the views in place, so the lookups find them. The two tab views are
 * also kept here so unbind can take their click listeners off; unbind then nulls the fields and
 * the target, and a second call throws.
 */
package com.misaza.colroot.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flex.klisted.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View infoTabView;

  private View sponsorTabView;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time when the id is missing from the layout or the view
    // there has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.action_bar_balance, "field 'mBalance'", TextView.class);
    target.mSecureSwitch = Utils.findRequiredViewAsType(source, R.id.secure_switch, "field 'mSecureSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tab_info, "field 'mInfoTab' and method 'selectInfoTab'");
    target.mInfoTab = Utils.castView(view, R.id.tab_info, "field 'mInfoTab'", RadioButton.class);
    infoTabView = view;
    // Every tap builds a new fragment and replaces the one shown, even when that tab is already
    // selected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectInfoTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_sponsor, "field 'mSponsorTab' and method 'selectSponsorTab'");
    target.mSponsorTab = Utils.castView(view, R.id.tab_sponsor, "field 'mSponsorTab'", RadioButton.class);
    sponsorTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectSponsorTab();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mBalance = null;
    target.mSecureSwitch = null;
    target.mInfoTab = null;
    target.mSponsorTab = null;

    infoTabView.setOnClickListener(null);
    infoTabView = null;
    sponsorTabView.setOnClickListener(null);
    sponsorTabView = null;

    this.target = null;
  }
}
