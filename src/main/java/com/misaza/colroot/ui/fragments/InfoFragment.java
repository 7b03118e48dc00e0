/*
 * Shows whether root access is set and offers the roulette and a get-coins action. onCreate
 * injects the settings and offer wall manager from the application component, onCreateView
 * inflates and binds the views, and onResume fills the status text, so the fields are set before
 * any tap or resume reads them. The get-coins tap goes to whatever listener MainActivity set when
 * it created the tab.
 */
package com.misaza.colroot.ui.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flex.klisted.R;
import com.misaza.colroot.manager.OfferwallManager;
import com.misaza.colroot.prefs.SettingsStore;
import com.misaza.colroot.ui.Application;
import com.misaza.colroot.ui.RouletteActivity;

import javax.inject.Inject;

/**
 * Says whether root access is granted and leads to the roulette and to the sponsors.
 */
public class InfoFragment extends Fragment {

    @Inject
    SettingsStore settings;
    @Inject
    OfferwallManager adManager;

    @BindView(R.id.info_root_status)
    TextView mRootStatus;

    /**
     * Only set through setListener; when it was never set, the get-coins tap does nothing.
     */
    private InfoActionListener listener;

    public void setListener(InfoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.getComponent().injectInfoFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Read on every resume, so the status is current when the console screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        mRootStatus.setText(settings.isRooted() ? R.string.info_rooted : R.string.info_not_rooted);
    }

    @OnClick(R.id.info_roulette)
    void rouletteOnClick() {
        // The manager is asked for its interstitial first, then the roulette screen is started in
        // the same tap.
        adManager.showInterstitial();
        startActivity(new Intent(getActivity(), RouletteActivity.class));
    }

    @OnClick(R.id.info_get_coins)
    void getCoinsOnClick() {
        if (listener != null) listener.onInfoAction();
    }

    /**
     * Implemented by the object MainActivity passes in; it gets one call per get-coins tap.
     */
    public interface InfoActionListener {
        void onInfoAction();
    }
}
