// Stand-in for the AppLovin MAX SDK class of this name (not served by any registry): plain, no ad network here.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    // Reports "no fill" at once to the listener, if one is set.
    public void loadAd() {
        if (!destroyed && listener != null) {
            listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
        }
    }

    // No ad is ever handed out, so this releases the loader itself (ad may be null).
    public void destroy(MaxAd ad) {
        listener = null;
        destroyed = true;
    }
}
