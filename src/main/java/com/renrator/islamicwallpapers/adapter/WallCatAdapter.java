/*
 * Shows wallpaper categories as cards in a RecyclerView and searches them by category name. The
 * constructor's list is kept as the full set, and a second reference holds the shown subset. Both
 * start as the same list; getFilter replaces only the shown one, and binding and counting read
 * that one. Tapping a card calls AdsManager.showInterAd and then puts a WallpaperFragment for that
 * category into MainActivity's fragment container.
 */
package com.renrator.islamicwallpapers.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.activities.MainActivity;
import com.renrator.islamicwallpapers.fragments.WallpaperFragment;
import com.renrator.islamicwallpapers.models.WallCat;
import com.renrator.islamicwallpapers.utils.AdsManager;
import com.renrator.islamicwallpapers.utils.Methods;

import java.util.ArrayList;
import java.util.List;

public class WallCatAdapter extends RecyclerView.Adapter<WallCatAdapter.MyViewHolder> implements Filterable {

    private List<WallCat> wallcat;
    private List<WallCat> wallcatFiltered;
    /**
     * Picks the card layout: 0 inflates wall_cat_card_recent and any other value inflates
     * wall_cat_card.
     */
    private int type;
    private Activity activity;

    public WallCatAdapter(Activity activity,List<WallCat> wallcat, int type) {
        this.activity=activity;
        this.wallcat = wallcat;
        // This is the same list object, not a copy, so until a filter runs both fields see the
        // same contents.
        this.wallcatFiltered = wallcat;
        this.type=type;
    }


    @NonNull
    @Override
    public WallCatAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v;
        // type is fixed for each adapter and viewType is ignored, so every row uses one layout.
        if (type==0){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wall_cat_card_recent,parent,false);
        }else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wall_cat_card,parent,false);
        }
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(WallCatAdapter.MyViewHolder holder, int position) {
        // position indexes the filtered list, so it must stay below getItemCount, which counts
        // that same list.
        final WallCat wallCat = wallcatFiltered.get(position);
        Methods.loadImage(holder.wall_cat_img,wallCat.getCategory_image(),holder.progressBar);
        // The listener captures wallCat, so each card opens the category it was last bound to.
        holder.wall_cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsManager.showInterAd(activity);
                Bundle bundle =new Bundle();
                bundle.putString("type","Category");
                bundle.putInt("id",wallCat.getCid());
                bundle.putString("title",wallCat.getCategory_name());
                WallpaperFragment gellary= new WallpaperFragment();
                gellary.setArguments(bundle);
                // addToBackStack lets Back pop this transaction and bring back the replaced
                // fragment.
                MainActivity.fragmentManager.beginTransaction().replace(R.id.fragment_container,gellary).addToBackStack(null).commit();
            }
        });
        holder.wall_cat_title.setText(wallCat.getCategory_name());
    }


    @Override
    public int getItemCount() {
        return wallcatFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // This runs on a worker thread, so the result is only handed to publishResults,
                // which swaps the shown list on the main thread. An empty query restores the full
                // list rather than being matched against every name.
                List<WallCat> results;
                if (charString.isEmpty()) {
                    results = wallcat;
                } else {
                    List<WallCat> filteredList = new ArrayList<>();
                    for (WallCat row : wallcat) {
                        // Matching is a case-insensitive substring test on the category name, so
                        // "mosq" matches "Mosque". Matches keep their order from the full list.
                        if (row.getCategory_name().toLowerCase().contains(charString.toLowerCase()) || row.getCategory_name().toLowerCase().contains(charString.toLowerCase()) || row.getCategory_name().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing the reference and calling notifyDataSetChanged redraws every row from
                // the new subset, and getItemCount then reports its size.
                wallcatFiltered = (ArrayList<WallCat>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holder for one category card. ButterKnife fills the four annotated fields during
     * construction and throws if any is missing, so they are set once the constructor returns.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.wall_cat_title)
        TextView wall_cat_title;
        @BindView(R.id.wall_cat)
        CardView wall_cat;
        @BindView(R.id.wall_cat_img)
        ImageView wall_cat_img;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
