/*
 * Retrofit service whose five calls all GET the same Api2 endpoint and differ only in their query
 * parameters; each returns a Call whose body is decoded into a list of WallCat or Wallpaper
 * objects.
 */
package com.renrator.islamicwallpapers.api;

import com.renrator.islamicwallpapers.models.WallCat;
import com.renrator.islamicwallpapers.models.Wallpaper;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Api {

    @GET("Api2")
    Call<List<WallCat>> getWallCat(
            @Query("apicall") String apicall
    );

    @GET("Api2")
    Call<List<Wallpaper>> getSlider(
            @Query("apicall") String apicall,
            @Query("slider") int slider
    );

    @GET("Api2")
    Call<List<Wallpaper>> getLatestWallpaper(
            @Query("apicall") String apicall,
            @Query("limit") int limit
    );

   /**
    * Unlike the other calls, this one sends no apicall parameter; the category id goes in a query
    * named getWallByCat.
    */
   @GET("Api2")
    Call<List<Wallpaper>> getWallByCat(
            @Query("getWallByCat") int cid
    );

    @GET("Api2")
    Call<List<Wallpaper>> getFavWallpaper(
            @Query("apicall") String apicall,
            @Query("byid") String byid
    );

}
