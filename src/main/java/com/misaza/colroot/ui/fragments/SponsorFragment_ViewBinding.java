/*
 * Connects the seven buttons of SponsorFragment to its click methods, one debounced listener per
 * view, while ButterKnife.bind runs in onCreateView. The fragment has no bound fields, so the
 * views are kept only in this object, and unbind takes every listener off and forgets the views.
 * The target reference marks the binding as live: unbind checks it first and clears it last.
 */
package com.misaza.colroot.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flex.klisted.R;

public class SponsorFragment_ViewBinding<T extends SponsorFragment> implements Unbinder {
  protected T target;

  private View bannerView;

  private View nativeView;

  private View rewardView;

  private View fallbackView;

  private View popupView;

  private View videoView;

  private View linkView;

  public SponsorFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time when the id is missing from the inflated layout, so every
    // button id named here must stay in fragment_sponsor.
    view = Utils.findRequiredView(source, R.id.sponsor_banner, "method 'bannerOnClick'");
    bannerView = view;
    // DebouncingOnClickListener drops a second tap that lands before the main thread has run the
    // re-enable step posted by the first, so a quick double tap does not call the manager twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bannerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sponsor_native, "method 'nativeOnClick'");
    nativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nativeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sponsor_reward, "method 'rewardOnClick'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rewardOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sponsor_fallback, "method 'fallbackOnClick'");
    fallbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fallbackOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sponsor_popup, "method 'popupOnClick'");
    popupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.popupOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sponsor_video, "method 'videoOnClick'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.videoOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sponsor_link, "method 'linkOnClick'");
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linkOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field directly; after a first unbind it is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    bannerView.setOnClickListener(null);
    bannerView = null;
    nativeView.setOnClickListener(null);
    nativeView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    fallbackView.setOnClickListener(null);
    fallbackView = null;
    popupView.setOnClickListener(null);
    popupView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    linkView.setOnClickListener(null);
    linkView = null;

    // Cleared only after all listeners are off, which is what makes the check above refuse a
    // repeat call.
    this.target = null;
  }
}
