// Stand-in for the Audience Network (com.facebook.ads) SDK class of this name (not served by any registry): plain, no ad network here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private final List<View> registeredViews = new ArrayList<>();
    private NativeAdListener listener;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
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

    // The text getters answer what a not-loaded ad has: nothing.
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    /**
     * Only keeps the views in a list; unlike the SDK, it attaches no click handling or impression
     * tracking to them.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        registeredViews.clear();
        registeredViews.add(adView);
        registeredViews.add(mediaView);
        registeredViews.add(iconView);
        registeredViews.addAll(clickableViews);
    }

    public void unregisterView() {
        registeredViews.clear();
    }

    public void destroy() {
        registeredViews.clear();
        listener = null;
        destroyed = true;
    }

    public static class LoadConfigBuilder {
        private NativeAdListener listener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static class LoadConfig {
        private final NativeAdListener listener;

        private LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
