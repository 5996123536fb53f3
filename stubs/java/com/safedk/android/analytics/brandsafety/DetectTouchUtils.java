// Stand-in for the SafeDK class of this name (not served by any registry): plain, records and logs what it is given.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetectTouchUtils {
    // What activityOnTouch was given, in call order (one entry in each list per call).
    public static final List<String> touchPackages = Collections.synchronizedList(new ArrayList<String>());
    public static final List<Integer> touchActions = Collections.synchronizedList(new ArrayList<Integer>());

    public static void activityOnTouch(String packageName, MotionEvent event) {
        touchPackages.add(packageName);
        touchActions.add(event.getActionMasked());
        Logger.d("SafeDKTouch", "activityOnTouch " + packageName + ": " + MotionEvent.actionToString(event.getActionMasked()));
    }
}
