/*
 * Shows the about screen: it inflates fragment_about, binds its views, writes a fixed version
 * string and routes taps on the email card, the developer card and the three social cards to
 * helpers in Methods. A big banner ad is shown through AdsManager whenever the fragment starts or
 * resumes, and released on pause and on destroy. The same two banner fields are handed to both the
 * show and the release calls.
 */
package com.renrator.islamicwallpapers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.utils.AdsManager;
import com.renrator.islamicwallpapers.utils.Methods;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AdView;

import java.util.List;

public class AboutFragment extends Fragment {

    @BindView(R.id.email_card)
    CardView email_card;
    @BindView(R.id.dev_card)
    CardView dev_card;
    @BindView(R.id.textView_about_version)
    TextView textView_about_version;
    @BindView(R.id.adContainerBigBanner)
    FrameLayout adContainerBigBanner;
    @BindViews({R.id.social_btn_insta, R.id.social_btn_telegram, R.id.social_btn_fb})
    List<CardView> socialcards;

    MaxAdView maxBigBanner;
    AdView fbBigBanner;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must run before the version text is set, because it is what fills
        // textView_about_version and every other bound field.
        ButterKnife.bind(this, rootView);
        textView_about_version.setText("1.1");
        return rootView;
    }

    @OnClick(R.id.email_card)
    void emailcard() {
        Methods.sendEmail(getActivity());
    }

    @OnClick(R.id.dev_card)
    void devcard() {
        // The developer card and the Instagram button open the same account.
        Methods.gotoinstagram(getContext(), "example_account");
    }
    @OnClick(R.id.social_btn_insta)
    void setInsta() {
        Methods.gotoinstagram(getContext(), "example_account");
    }
    @OnClick(R.id.social_btn_telegram)
    void setTelegram() {
        Methods.joinTelegram(getActivity());
    }
    @OnClick(R.id.social_btn_fb)
    void setFb() {
        Methods.gotoFB(getContext());
    }

    /**
     * Hands the activity, both banner fields and the container to AdsManager; destroyBigBannerAds
     * receives the same two fields, so they are the state shared between showing and releasing.
     */
    private void updateAds() {
        AdsManager.showBigBannerAd(getActivity(), maxBigBanner, fbBigBanner, adContainerBigBanner);
    }

    @Override
    public void onStart() {
        super.onStart();
        // On first display onStart and then onResume both run, so updateAds is called twice in a
        // row.
        updateAds();
    }

    @Override
    public void onPause() {
        super.onPause();
        AdsManager.destroyBigBannerAds(maxBigBanner, fbBigBanner);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateAds();
    }

    @Override
    public void onDestroy() {
        AdsManager.destroyBigBannerAds(maxBigBanner, fbBigBanner);
        super.onDestroy();
    }
}
