package com.misaza.colroot.ui;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flex.klisted.R;

public class RouletteActivity_ViewBinding<T extends RouletteActivity> implements Unbinder {
  protected T target;

  private View twistView;

  private View wheelTopView;

  public RouletteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.action_bar_balance, "field 'mBalance'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mAdView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.roulette_activity_twist, "field 'mTwistButton' and method 'twistOnClick'");
    target.mTwistButton = Utils.castView(view, R.id.roulette_activity_twist, "field 'mTwistButton'", Button.class);
    twistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.twistOnClick();
      }
    });
    target.mRouletteImageView = Utils.findRequiredViewAsType(source, R.id.roulette, "field 'mRouletteImageView'", ImageView.class);
    target.mCountSpinTextView = Utils.findRequiredViewAsType(source, R.id.roulette_activity_count_spin, "field 'mCountSpinTextView'", TextView.class);
    target.mTimerTextView = Utils.findRequiredViewAsType(source, R.id.roulette_activity_timer, "field 'mTimerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wheel_top, "method 'wheelTopOnClick'");
    wheelTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.wheelTopOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mBalance = null;
    target.mAdView = null;
    target.mTwistButton = null;
    target.mRouletteImageView = null;
    target.mCountSpinTextView = null;
    target.mTimerTextView = null;

    twistView.setOnClickListener(null);
    twistView = null;
    wheelTopView.setOnClickListener(null);
    wheelTopView = null;

    this.target = null;
  }
}
