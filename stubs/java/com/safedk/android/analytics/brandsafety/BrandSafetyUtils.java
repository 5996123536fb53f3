// Stand-in for the SafeDK class of this name (not served by any registry): plain, records and logs what it is given.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrandSafetyUtils {
    // What detectAdClick was given, in call order (one entry in each list per call).
    public static final List<Intent> detectedIntents = Collections.synchronizedList(new ArrayList<Intent>());
    public static final List<String> detectedPackages = Collections.synchronizedList(new ArrayList<String>());

    public static void detectAdClick(Intent intent, String packageName) {
        detectedIntents.add(intent);
        detectedPackages.add(packageName);
        Logger.d("SafeDKBrandSafety", "detectAdClick " + packageName + ": " + intent);
    }
}
