/*
 * Connects HomeFragment's annotated fields to views in its inflated layout, and wires the retry
 * button and the view-all-categories text to retry and setView_all_cat. The constructor fills
 * every field through required lookups, which throw when an id is missing. It keeps the two
 * clickable views so that unbind can remove their listeners. unbind runs once: it nulls the target
 * reference, all twelve view fields and the two kept views, and a second call throws
 * IllegalStateException.
 */
package com.renrator.islamicwallpapers.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrator.islamicwallpapers.R;
import com.facebook.ads.NativeAdLayout;
import com.smarteist.autoimageslider.SliderView;

public class HomeFragment_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind; unbind uses the null value to reject a
     * repeated call.
     */
    private HomeFragment target;
    /**
     * view7f09000b holds the retry button and view7f090280 the view-all text; both are kept only
     * so their listeners can be removed.
     */
    private View view7f09000b;

    private View view7f090280;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", SliderView.class);
        target.slider_shimmer = Utils.findRequiredViewAsType(source, R.id.slider_shimmer, "field 'slider_shimmer'", FrameLayout.class);
        target.no_internet = Utils.findRequiredViewAsType(source, R.id.no_internet, "field 'no_internet'", RelativeLayout.class);
        // One lookup serves both the Retrybtn field, after a checked cast to Button, and the retry
        // click listener.
        view = Utils.findRequiredView(source, R.id.Retrybtn, "field 'Retrybtn' and method 'retry'");
        target.Retrybtn = Utils.castView(view, R.id.Retrybtn, "field 'Retrybtn'", Button.class);
        view7f09000b = view;
        // The debouncing listener ignores clicks that come before the re-enable step for an
        // earlier click has run on the main thread, so a double tap does not fire the three
        // requests twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.retry();
            }
        });
        target.txtErorMsg = Utils.findRequiredViewAsType(source, R.id.txtErorMsg, "field 'txtErorMsg'", TextView.class);
        target.recyclerView_cat = Utils.findRequiredViewAsType(source, R.id.recyclerView_cat, "field 'recyclerView_cat'", RecyclerView.class);
        target.cat_recent_shimmer = Utils.findRequiredViewAsType(source, R.id.cat_recent_shimmer, "field 'cat_recent_shimmer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.view_all_cat, "field 'view_all_cat' and method 'setView_all_cat'");
        target.view_all_cat = Utils.castView(view, R.id.view_all_cat, "field 'view_all_cat'", TextView.class);
        view7f090280 = view;
        // A tap here calls setView_all_cat, which replaces this screen with WallCatFragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setView_all_cat();
            }
        });
        target.recyclerView_wall = Utils.findRequiredViewAsType(source, R.id.recyclerView_wall, "field 'recyclerView_wall'", RecyclerView.class);
        target.wall_recent_shimmer = Utils.findRequiredViewAsType(source, R.id.wall_recent_shimmer, "field 'wall_recent_shimmer'", LinearLayout.class);
        target.adContainerNative = Utils.findRequiredViewAsType(source, R.id.adContainerNative, "field 'adContainerNative'", FrameLayout.class);
        // NativeAdLayout is the Facebook SDK's container class; the checked cast throws if the
        // layout uses another view type for this id.
        target.adContainerViewNativeFB = Utils.findRequiredViewAsType(source, R.id.adContainerViewNativeFB, "field 'adContainerViewNativeFB'", NativeAdLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sliderView = null;
        target.slider_shimmer = null;
        target.no_internet = null;
        target.Retrybtn = null;
        target.txtErorMsg = null;
        target.recyclerView_cat = null;
        target.cat_recent_shimmer = null;
        target.view_all_cat = null;
        target.recyclerView_wall = null;
        target.wall_recent_shimmer = null;
        target.adContainerNative = null;
        target.adContainerViewNativeFB = null;

        // Listeners are removed before the references are dropped, because the anonymous listeners
        // hold the fragment.
        view7f09000b.setOnClickListener(null);
        view7f09000b = null;
        view7f090280.setOnClickListener(null);
        view7f090280 = null;
    }
}
