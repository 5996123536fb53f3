// Stand-in for the AppLovin MAX SDK class of this name (not served by any registry): plain, no ad network here.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        // Nothing to configure without an ad network.
    }

    // Reports "no fill" at once to the listener, if one is set.
    public void loadAd() {
        if (!destroyed && listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
        }
    }

    public void destroy() {
        listener = null;
        destroyed = true;
    }
}
