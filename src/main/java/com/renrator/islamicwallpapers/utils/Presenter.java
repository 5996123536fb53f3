/*
 * Fetches lists from the server API and sends each result to the view interface given to the
 * constructor. Every instance takes the same Retrofit client from api(), which builds a client
 * once per server URL, with a basic-auth header and callbacks on the main thread. Each public
 * method shows loading and then calls enqueue. enqueue hides loading and passes a successful body
 * to the view's setter, or passes a message to the view's error handler. getWallCat reports to the
 * category screen when one was given, and to the home dashboard otherwise.
 */
package com.renrator.islamicwallpapers.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.renrator.islamicwallpapers.BuildConfig;
import com.renrator.islamicwallpapers.api.Api;
import com.renrator.islamicwallpapers.views.HomeDashViews;
import com.renrator.islamicwallpapers.views.WallCatViews;
import com.renrator.islamicwallpapers.views.WallpaperViews;
import com.safedk.android.internal.partials.AndromoNetworkBridge;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Loads the API's lists and hands them to the views given: the home dashboard (slider, recent
 * categories), the category list, or a wallpaper list. The system property "server.url", when
 * set, takes the place of BuildConfig.SERVER_URL.
 */
public class Presenter {

    /**
     * Lets view methods be passed as method references, both for the data and for the error
     * message.
     */
    private interface Receiver<T> {
        void receive(T value);
    }

    /** One client for every screen, made again only when the server URL changes. */
    private static Api sharedApi;
    /**
     * The URL that sharedApi was built for; each api() call compares against it to decide whether
     * to rebuild.
     */
    private static String sharedApiUrl;

    private HomeDashViews homeViews;
    private WallCatViews wallCatViews;
    private WallpaperViews wallpaperViews;
    /**
     * Taken once for each Presenter, so a change of URL only reaches presenters made after it.
     */
    private final Api api = api();

    public Presenter(HomeDashViews homeViews, WallpaperViews wallpaperViews) {
        this.homeViews = homeViews;
        this.wallpaperViews = wallpaperViews;
    }

    public Presenter(WallCatViews wallCatViews) {
        this.wallCatViews = wallCatViews;
    }

    public Presenter(WallpaperViews wallpaperViews) {
        this.wallpaperViews = wallpaperViews;
    }

    /**
     * synchronized so two presenters made at the same moment don't both build a client and race on
     * the two static fields.
     */
    private static synchronized Api api() {
        // Read on every call, so setting the property between presenters switches the server.
        String url = System.getProperty("server.url", BuildConfig.SERVER_URL);
        // Reuse needs both an existing client and the same URL; a different URL falls through and
        // replaces both fields.
        if (sharedApi != null && url.equals(sharedApiUrl)) {
            return sharedApi;
        }
        // NO_WRAP keeps the Base64 text on one line, because a header value can't contain line
        // breaks.
        String auth = "Basic " + Base64.encodeToString((BuildConfig.API_USER + BuildConfig.API_PW).getBytes(), Base64.NO_WRAP);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", auth).build()))
                .build();
        // Retrofit runs its callbacks through this handler, so onResponse and onFailure run on the
        // main thread and may touch views.
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Recorded together with the new client, inside the same lock.
        sharedApiUrl = url;
        return sharedApi = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    public void getslider(int slider) {
        homeViews.showLoading();
        // Needs the two-view constructor: homeViews is null with the other two.
        enqueue(api.getSlider("slider", slider), homeViews::hideLoading, homeViews::onErrorLoading, homeViews::setSlider);
    }

    /**
     * With the category-only constructor the list goes to the category screen; otherwise homeViews
     * must be set, as it is by the home constructor.
     */
    public void getWallCat(String scope) {
        if (wallCatViews != null) {
            wallCatViews.showLoading();
            enqueue(api.getWallCat(scope), wallCatViews::hideLoading, wallCatViews::onErrorLoading, wallCatViews::setWallCat);
        } else {
            homeViews.showLoading();
            enqueue(api.getWallCat(scope), homeViews::hideLoading, homeViews::onErrorLoading, homeViews::setWallCatRecent);
        }
    }

    /**
     * wallpaperViews is set by the home constructor and the wallpaper constructor, but not by the
     * category one.
     */
    public void getLatestWallpapers(int limit) {
        wallpaperViews.showLoading();
        enqueue(api.getLatestWallpaper("latest", limit), wallpaperViews::hideLoading, wallpaperViews::onErrorLoading, wallpaperViews::setWallpaper);
    }

    public void getWallByCat(int cid) {
        wallpaperViews.showLoading();
        enqueue(api.getWallByCat(cid), wallpaperViews::hideLoading, wallpaperViews::onErrorLoading, wallpaperViews::setWallpaper);
    }

    /**
     * ids is handed to getFavWallpaper as one string, in whatever form the caller built it.
     */
    public void getFavWallpapers(String ids) {
        wallpaperViews.showLoading();
        enqueue(api.getFavWallpaper("fav", ids), wallpaperViews::hideLoading, wallpaperViews::onErrorLoading, wallpaperViews::setWallpaper);
    }

    /**
     * Loading is hidden before the list is handed on, so a view may still show its placeholder
     * for an empty list. A failure or a reply that is not 2xx goes to onError only.
     */
    private <T> void enqueue(Call<T> call, Runnable hideLoading, Receiver<String> onError, Receiver<T> onData) {
        AndromoNetworkBridge.retrofitCall_enqueue(call, new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A 2xx reply with no body counts as an error, and its message is the HTTP status
                // message, which may be empty.
                if (response.isSuccessful() && response.body() != null) {
                    hideLoading.run();
                    onData.receive(response.body());
                } else {
                    onError.receive(response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // The throwable's message may be null and is passed on as it is.
                onError.receive(t.getMessage());
            }
        });
    }
}
