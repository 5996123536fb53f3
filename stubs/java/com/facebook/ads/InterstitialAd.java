// Stand-in for the Audience Network (com.facebook.ads) SDK class of this name (not served by any registry): plain, no ad network here.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    // Reports "no fill" at once to the config's listener, if one is set.
    public void loadAd(LoadConfig config) {
        if (destroyed) {
            return;
        }
        listener = config.listener;
        if (listener != null) {
            listener.onError(this, new AdError(1001, "No fill"));
        }
    }

    // No fill ever comes, so the ad is never loaded.
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
        // Never loaded: nothing to show.
    }

    public void destroy() {
        listener = null;
        destroyed = true;
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener listener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static class LoadConfig {
        private final InterstitialAdListener listener;

        private LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
