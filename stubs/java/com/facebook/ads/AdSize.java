// Stand-in for the Audience Network (com.facebook.ads) SDK class of this name (not served by any registry): plain, no ad network here.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    // Height in dp.
    public int getHeight() {
        return height;
    }
}
