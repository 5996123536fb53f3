/*
 * Feeds the auto image slider. renewItems swaps in a fresh list of at most limit wallpapers and
 * tells the slider to redraw. Each page binds by loading its wallpaper's image URL through
 * Methods.loadImage, which shows that page's progress bar until the image arrives or fails.
 */
package com.renrator.islamicwallpapers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.models.Wallpaper;
import com.renrator.islamicwallpapers.utils.Methods;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Slider pages: one wallpaper image each.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    /**
     * Starts empty, so getCount is 0 before the first renewItems.
     */
    private List<Wallpaper> mSliderItems = new ArrayList<>();

    /** The context is not kept: a reply may arrive after the screen has let it go. */
    public SliderAdapter(Context context) {
    }

    /** Keeps at most limit of the items. */
    public void renewItems(List<Wallpaper> sliderItems, int limit) {
        // The sublist is copied into a new ArrayList, so later changes to the caller's list don't
        // reach the slider. With 9 items and limit 7, min(7, 9) = 7 are kept; with 2 items, min(7,
        // 2) = 2, so a short list does not throw.
        mSliderItems = new ArrayList<>(sliderItems.subList(0, Math.min(limit, sliderItems.size())));
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false);
        return new SliderAdapterVH(v);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // Each bind starts a new load into this holder's image, with this holder's progress bar.
        Methods.loadImage(viewHolder.imageView, mSliderItems.get(position).getWall_img(), viewHolder.progressBar);
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    /**
     * Finds the page's views once, when the holder is made, so binding only has to start the image
     * load.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        ImageView imageView;
        ProgressBar progressBar;

        SliderAdapterVH(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.slider_img);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
