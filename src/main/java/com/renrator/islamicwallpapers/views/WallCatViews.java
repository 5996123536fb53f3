/*
 * Callbacks that deliver a WallCat list, show or hide loading, and report loading errors as text.
 */
package com.renrator.islamicwallpapers.views;

import com.renrator.islamicwallpapers.models.WallCat;

import java.util.List;

public interface WallCatViews {

    void setWallCat(List<WallCat> wallCatList);

    void showLoading();

    void hideLoading();

    void onErrorLoading(String message);
}
