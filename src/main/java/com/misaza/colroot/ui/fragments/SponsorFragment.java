/*
 * Offers the offer walls, a rewarded video and the sponsor's page from one tab. onCreate injects
 * the offer wall manager, onCreateView inflates the layout and binds the seven buttons, and each
 * tap hands straight to one manager call or starts the web screen; the fragment keeps no state of
 * its own.
 */
package com.misaza.colroot.ui.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flex.klisted.R;
import com.misaza.colroot.manager.OfferwallManager;
import com.misaza.colroot.ui.Application;
import com.misaza.colroot.ui.WebViewActivity;

import javax.inject.Inject;

/**
 * One button for each offer wall, one for a rewarded video and one for the sponsor's page.
 */
public class SponsorFragment extends Fragment {

    @Inject
    OfferwallManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.getComponent().injectSponsorFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sponsor, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The button ids do not name what they open: sponsor_banner opens MyOffers, sponsor_native
     * Fyber, sponsor_reward Tapjoy, sponsor_fallback Adscend and sponsor_popup NativeX.
     */
    @OnClick(R.id.sponsor_banner)
    void bannerOnClick() {
        adManager.showMyOffersWall();
    }

    @OnClick(R.id.sponsor_native)
    void nativeOnClick() {
        adManager.showFyberWall();
    }

    @OnClick(R.id.sponsor_reward)
    void rewardOnClick() {
        adManager.showTapjoyWall();
    }

    @OnClick(R.id.sponsor_fallback)
    void fallbackOnClick() {
        adManager.showAdscendWall();
    }

    @OnClick(R.id.sponsor_popup)
    void popupOnClick() {
        adManager.showNativeXWall();
    }

    @OnClick(R.id.sponsor_video)
    void videoOnClick() {
        adManager.showRewardVideo();
    }

    @OnClick(R.id.sponsor_link)
    void linkOnClick() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // The sponsor address from resources travels as a string extra under the key "URL".
        intent.putExtra("URL", getString(R.string.sponsor_url));
        startActivity(intent);
    }
}
