// Stand-in for the Audience Network (com.facebook.ads) SDK class of this name (not served by any registry): plain, no ad network here.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
        // No listener can be set on this view, so the "no fill" is not reported.
    }

    public void destroy() {
        // Nothing is held.
    }
}
