// Stand-in for the Audience Network (com.facebook.ads) SDK class of this name (not served by any registry): plain, no ad network here.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
