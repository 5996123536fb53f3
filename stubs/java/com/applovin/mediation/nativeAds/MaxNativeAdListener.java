// Stand-in for the AppLovin MAX SDK class of this name (not served by any registry): plain, no ad network here.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public interface MaxNativeAdListener {
    void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad);

    void onNativeAdLoadFailed(String adUnitId, MaxError error);

    void onNativeAdClicked(MaxAd ad);
}
