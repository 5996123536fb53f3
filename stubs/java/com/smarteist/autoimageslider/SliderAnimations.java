// Stand-in for the image slider library's SliderAnimations (not served by any registry).
package com.smarteist.autoimageslider;

/** Page transform animations of a {@link SliderView}. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
