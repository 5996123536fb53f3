// Stand-in for the AppLovin MAX SDK class of this name (not served by any registry): plain, no ad network here.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean destroyed;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    // Reports "no fill" at once to the listener, if one is set.
    public void loadAd() {
        if (!destroyed && listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
        }
    }

    // No fill ever comes, so the ad is never ready.
    public boolean isReady() {
        return false;
    }

    public void showAd() {
        // Never ready: nothing to show.
    }

    public void showAd(String placement) {
        // Never ready: nothing to show.
    }

    public void destroy() {
        listener = null;
        destroyed = true;
    }
}
