/*
 * Records each Retrofit call's URL in NetworkBridge.b under an id taken from its request, then
 * enqueues the call with the caller's callback unchanged. Any failure while recording is logged
 * and swallowed, so enqueueing always goes ahead.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;

public class AndromoNetworkBridge {
    public static <T> void retrofitCall_enqueue(Call<T> call, Callback<T> callback) {
        Logger.d("AndromoNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AndromoNetworkBridge;->retrofitCall_enqueue(Lretrofit2/Call;Lretrofit2/Callback;)V");
        try {
            Request request = call.request();
            // The id is the identity hash of this Request instance, so two requests with equal
            // URLs still get separate entries.
            int requestId = System.identityHashCode(request);
            NetworkBridge.RequestInfo requestInfo = NetworkBridge.b.get(requestId);
            String url = request.url().toString();
            // A new RequestInfo is built only when none is stored under this id; otherwise the
            // stored one is passed the URL through a.
            if (requestInfo == null) {
                requestInfo = new NetworkBridge.RequestInfo("com.andromo" , url);
            } else {
                requestInfo.a(url);
            }
            NetworkBridge.b.put(requestId, requestInfo);
            Logger.d("SafeDKNetwork", "retrofitCall_enqueue request id:" + requestId + ", RequestInfo:" + requestInfo);
        } catch (Throwable e) {
            Logger.d("SafeDKNetwork", "retrofitCall_enqueue error " + e.getMessage());
        }
        // Kept outside the try so a recording error cannot stop the request from being sent.
        call.enqueue(callback);
    }
}
