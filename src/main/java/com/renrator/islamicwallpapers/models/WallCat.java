/*
 * Holds one category's id, name and image, exposed only through getters, with no setters or
 * constructor beyond the default.
 */
package com.renrator.islamicwallpapers.models;

public class WallCat {


    private String category_name;
    private String category_image;
    private int cid;

    public int getCid() {
        return cid;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_image() {
        return category_image;
    }
}
