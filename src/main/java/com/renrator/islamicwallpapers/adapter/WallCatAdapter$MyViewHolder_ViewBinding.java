/*
 * Wires a WallCatAdapter.MyViewHolder to the views of its inflated card. The constructor looks up
 * four views by id and stores each one in a holder field, and unbind sets those fields back to
 * null.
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

public class WallCatAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WallCatAdapter.MyViewHolder target;

  @UiThread
  public WallCatAdapter$MyViewHolder_ViewBinding(WallCatAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the quoted field, so the card layout must contain all four ids.
    target.wall_cat_title = Utils.findRequiredViewAsType(source, R.id.wall_cat_title, "field 'wall_cat_title'", TextView.class);
    target.wall_cat = Utils.findRequiredViewAsType(source, R.id.wall_cat, "field 'wall_cat'", CardView.class);
    target.wall_cat_img = Utils.findRequiredViewAsType(source, R.id.wall_cat_img, "field 'wall_cat_img'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WallCatAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wall_cat_title = null;
    target.wall_cat = null;
    target.wall_cat_img = null;
    target.progressBar = null;
  }
}
