/*
 * Holds one wallpaper's id, category name, image and type as strings. They are set only by the
 * four-argument constructor and only read by the getters.
 */
package com.renrator.islamicwallpapers.models;

public class Wallpaper {
    private String wall_id;
    private String category_name;
    private String wall_img;
    private String wall_type;

    /**
     * Leaves all four fields null, since there are no setters to fill them later.
     */
    public Wallpaper() {
    }

    public Wallpaper(String wall_id, String category_name, String wall_img, String wall_type) {
        this.wall_id = wall_id;
        this.category_name = category_name;
        this.wall_img = wall_img;
        this.wall_type = wall_type;
    }

    public String getWall_id() {
        return wall_id;
    }

    public String getCategory_name() {
        return category_name;
    }


    public String getWall_img() {
        return wall_img;
    }

    public String getWall_type() {
        return wall_type;
    }
}
