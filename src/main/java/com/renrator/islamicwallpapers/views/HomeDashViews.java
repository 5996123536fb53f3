/*
 * Callback contract for receiving slider wallpapers and recent WallCat items, showing or hiding a
 * loading state, and reporting load errors as text messages.
 */
package com.renrator.islamicwallpapers.views;

import com.renrator.islamicwallpapers.models.WallCat;
import com.renrator.islamicwallpapers.models.Wallpaper;

import java.util.List;

public interface HomeDashViews {

    void setSlider(List<Wallpaper> mWallpapers);

    void showLoading();

    void hideLoading();

    void onErrorLoading(String message);

    void setWallCatRecent(List<WallCat> catRecent);
}
