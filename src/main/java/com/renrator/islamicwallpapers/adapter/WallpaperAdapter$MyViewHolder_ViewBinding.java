/*
 * Wires a WallpaperAdapter.MyViewHolder to the five views of a wall_card row and clears them on
 * unbind. The constructor must run before any of the holder's fields are read.
 */
package com.renrator.islamicwallpapers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrator.islamicwallpapers.R;

public class WallpaperAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WallpaperAdapter.MyViewHolder target;

  @UiThread
  public WallpaperAdapter$MyViewHolder_ViewBinding(WallpaperAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the row layout must contain all five ids.
    target.wall_img = Utils.findRequiredViewAsType(source, R.id.wall_img, "field 'wall_img'", ImageView.class);
    target.wallpaper_card = Utils.findRequiredViewAsType(source, R.id.wallpaper_card, "field 'wallpaper_card'", CardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.wall_cat_tv = Utils.findRequiredViewAsType(source, R.id.wall_cat_tv, "field 'wall_cat_tv'", TextView.class);
    target.btn_icon_fav = Utils.findRequiredViewAsType(source, R.id.btn_icon_fav, "field 'btn_icon_fav'", ImageView.class);
  }

  @Override
  public void unbind() {
    WallpaperAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind hits the check above instead of clearing the
    // fields again.
    this.target = null;

    target.wall_img = null;
    target.wallpaper_card = null;
    target.progressBar = null;
    target.wall_cat_tv = null;
    target.btn_icon_fav = null;
  }
}
