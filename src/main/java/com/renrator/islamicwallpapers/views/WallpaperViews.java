/*
 * Callbacks that hand over a Wallpaper list, toggle a loading state, and pass loading errors as
 * messages.
 */
package com.renrator.islamicwallpapers.views;

import com.renrator.islamicwallpapers.models.Wallpaper;

import java.util.List;

public interface WallpaperViews {
    void setWallpaper(List<Wallpaper> wallpaperList);

    void showLoading();

    void hideLoading();

    void onErrorLoading(String message);
}
