/*
 * Binds views from an inflated layout onto a WallCatFragment's fields and wires its retry button,
 * then undoes both in unbind. The constructor looks up each view by resource id and fails with the
 * given description if one is missing or has the wrong type. unbind may run only once, and
 * afterwards the target's view fields are null again.
 */
package com.renrator.islamicwallpapers.fragments;

import android.view.View;
import android.widget.Button;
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

public class WallCatFragment_ViewBinding implements Unbinder {
  private WallCatFragment target;

  /**
   * Holds the retry button separately, so unbind can still detach its click listener after the
   * target's field has been cleared.
   */
  private View view7f09000b;

  @UiThread
  public WallCatFragment_ViewBinding(final WallCatFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.shimmerloading = Utils.findRequiredViewAsType(source, R.id.shimmerloading, "field 'shimmerloading'", LinearLayout.class);
    target.no_internet = Utils.findRequiredViewAsType(source, R.id.no_internet, "field 'no_internet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.Retrybtn, "field 'Retrybtn' and method 'retry'");
    target.Retrybtn = Utils.castView(view, R.id.Retrybtn, "field 'Retrybtn'", Button.class);
    view7f09000b = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so rapid taps do
    // not call retry for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.txtErorMsg = Utils.findRequiredViewAsType(source, R.id.txtErorMsg, "field 'txtErorMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallCatFragment target = this.target;
    // A second unbind fails here, because the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.shimmerloading = null;
    target.no_internet = null;
    target.Retrybtn = null;
    target.txtErorMsg = null;

    view7f09000b.setOnClickListener(null);
    view7f09000b = null;
  }
}
