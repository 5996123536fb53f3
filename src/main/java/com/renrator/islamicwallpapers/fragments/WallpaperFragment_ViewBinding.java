/*
 * Binds the wallpaper layout's views onto a WallpaperFragment: the list, progress bar, error
 * panel, retry button, error text and empty-list view. Clicks on the retry button are routed to
 * retry. Each lookup fails with its description if the id is absent or the view has another type.
 * unbind clears the fields and detaches the click listener, and it may run only once.
 */
package com.renrator.islamicwallpapers.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrator.islamicwallpapers.R;

public class WallpaperFragment_ViewBinding implements Unbinder {
  private WallpaperFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's field is
   * nulled.
   */
  private View view7f09000b;

  @UiThread
  public WallpaperFragment_ViewBinding(final WallpaperFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'ProgressBar'", ProgressBar.class);
    target.no_internet = Utils.findRequiredViewAsType(source, R.id.no_internet, "field 'no_internet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.Retrybtn, "field 'Retrybtn' and method 'retry'");
    target.Retrybtn = Utils.castView(view, R.id.Retrybtn, "field 'Retrybtn'", Button.class);
    view7f09000b = view;
    // Clicks arriving in quick succession are suppressed by the debouncing listener, so retry does
    // not rerun for every tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.txtErorMsg = Utils.findRequiredViewAsType(source, R.id.txtErorMsg, "field 'txtErorMsg'", TextView.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallpaperFragment target = this.target;
    // The target reference is dropped first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ProgressBar = null;
    target.no_internet = null;
    target.Retrybtn = null;
    target.txtErorMsg = null;
    target.emptyList = null;

    view7f09000b.setOnClickListener(null);
    view7f09000b = null;
  }
}
