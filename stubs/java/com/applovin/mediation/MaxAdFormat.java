// Stand-in for the AppLovin MAX SDK class of this name (not served by any registry): plain, no ad network here.
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);

    private final int width;
    private final int height;

    private MaxAdFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Size in dp.
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return new AppLovinSdkUtils.Size(width, height);
    }
}
