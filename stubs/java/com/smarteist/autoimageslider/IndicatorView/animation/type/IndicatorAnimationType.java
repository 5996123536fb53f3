// Stand-in for the image slider library's IndicatorAnimationType (not served by any registry).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** Page indicator animations of a SliderView. */
public enum IndicatorAnimationType {
    WORM
}
