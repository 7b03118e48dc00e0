/*
 * Connects MyAppLovin's four view fields and its button click to a view tree. The constructor
 * looks up each id under source and assigns the target's fields, and unbind clears them again.
 * ButterKnife.bind in bindAdView creates it, and the fields stay set until unbind.
 */
package com.misaza.colroot.manager.offerwalls;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flex.klisted.R;

public class MyAppLovin_ViewBinding<T extends MyAppLovin> implements Unbinder {
    protected T target;

    private View adButtonView;

    public MyAppLovin_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another type. The text names
        // the field for that error.
        target.mAdIcon = Utils.findRequiredViewAsType(source, R.id.ad_icon, "field 'mAdIcon'", ImageView.class);
        target.mAdTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'mAdTitle'", TextView.class);
        target.mAdDescription = Utils.findRequiredViewAsType(source, R.id.ad_description, "field 'mAdDescription'", TextView.class);

        // The button is looked up once and then cast because the same view serves both the field
        // and the click handler. It is kept so unbind can clear its listener.
        View adButtonView = Utils.findRequiredView(source, R.id.ad_button, "field 'mAdButton' and method 'adButtonOnClick'");
        target.mAdButton = Utils.castView(adButtonView, R.id.ad_button, "field 'mAdButton'", Button.class);
        this.adButtonView = adButtonView;

        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // then calls adButtonOnClick.
        adButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.adButtonOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        // target is nulled at the end, so a second unbind throws here.
        if(target == null){
            throw  new IllegalStateException("Bindings already cleared.");
        }

        target.mAdIcon = null;
        target.mAdTitle = null;
        target.mAdDescription = null;
        target.mAdButton = null;

        // Removing the listener drops the anonymous class's reference to target.
        this.adButtonView.setOnClickListener(null);
        this.adButtonView = null;

        this.target = null;
    }
}
