/*
 * ButterKnife view binding for ImageviewActivity: the constructor finds each bound id under a root
 * view and stores it in the matching field of the activity, and unbind sets those fields back to
 * null. unbind may be called once; after it, the binding no longer refers to the activity.
 */
package com.renrator.islamicwallpapers.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrator.islamicwallpapers.R;

public class ImageviewActivity_ViewBinding implements Unbinder {
  private ImageviewActivity target;

  @UiThread
  public ImageviewActivity_ViewBinding(ImageviewActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageviewActivity_ViewBinding(ImageviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that message.
    target.slide_up_toggle1 = Utils.findRequiredViewAsType(source, R.id.slide_up_toggle1, "field 'slide_up_toggle1'", ImageView.class);
    target.slide_up_toggle2 = Utils.findRequiredViewAsType(source, R.id.slide_up_toggle2, "field 'slide_up_toggle2'", ImageView.class);
    target.ll_option_toggle_main = Utils.findRequiredViewAsType(source, R.id.ll_option_toggle_main, "field 'll_option_toggle_main'", LinearLayout.class);
    target.setwall_btn = Utils.findRequiredViewAsType(source, R.id.setwall_btn, "field 'setwall_btn'", LinearLayout.class);
    target.save_btn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'save_btn'", LinearLayout.class);
    target.share_btn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'imagePreview'", ImageView.class);
    target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", ImageView.class);
    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adContainerView, "field 'adContainerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ImageviewActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding drops its reference to the
    // activity.
    this.target = null;

    target.slide_up_toggle1 = null;
    target.slide_up_toggle2 = null;
    target.ll_option_toggle_main = null;
    target.setwall_btn = null;
    target.save_btn = null;
    target.share_btn = null;
    target.progressBar = null;
    target.imagePreview = null;
    target.ic_back = null;
    target.adContainerView = null;
  }
}
