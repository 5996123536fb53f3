// Stand-in for the SafeDK class of this name (not served by any registry): plain, records and logs what it is given.
package com.safedk.android.internal.partials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkBridge {
    // Request bookkeeping, keyed by request id.
    public static final Map<Integer, RequestInfo> b = new ConcurrentHashMap<>();

    public static class RequestInfo {
        public final String packageName;
        public final List<String> urls = Collections.synchronizedList(new ArrayList<String>());

        public RequestInfo(String packageName, String url) {
            this.packageName = packageName;
            urls.add(url);
        }

        // Adds a URL seen for this request.
        public void a(String url) {
            urls.add(url);
        }

        @Override
        public String toString() {
            return "RequestInfo{package=" + packageName + ", urls=" + urls + "}";
        }
    }
}
