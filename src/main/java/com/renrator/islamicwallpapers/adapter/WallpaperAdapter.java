/*
 * Shows wallpapers as cards in a RecyclerView, each with its category name and a favourite toggle.
 * Favourites are kept in one preference string under "fav_id" in store "PREFS", with each id
 * wrapped in commas. checkFav reads that string to pick the heart icon when a row is bound, and
 * addToFav rewrites it on a tap. Tapping the card calls AdsManager.showInterAd and opens
 * ImageviewActivity with the image URL.
 */
package com.renrator.islamicwallpapers.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.activities.ImageviewActivity;
import com.renrator.islamicwallpapers.models.Wallpaper;
import com.renrator.islamicwallpapers.utils.AdsManager;
import com.renrator.islamicwallpapers.utils.Methods;
import com.renrator.islamicwallpapers.utils.Prefs;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.List;

public class WallpaperAdapter extends  RecyclerView.Adapter<WallpaperAdapter.MyViewHolder> {

   private List<Wallpaper> wallpaper;
   private Activity activity;

    public WallpaperAdapter(List<Wallpaper> wallpaper, Activity activity) {
        this.wallpaper = wallpaper;
        this.activity=activity;
    }

    @NonNull
    @Override
    public WallpaperAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View  v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wall_card,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WallpaperAdapter.MyViewHolder holder, int position) {
        // wall is final, so both click listeners capture the wallpaper bound at this position.
        final Wallpaper wall  = wallpaper.get(position);
        // The icon is set on every bind because holders are reused; without this a recycled row
        // would keep the previous wallpaper's heart.
        checkFav(wall.getWall_id(),holder.btn_icon_fav);
        Methods.loadImage(holder.wall_img,wall.getWall_img(),holder.progressBar);
        holder.wall_cat_tv.setText(wall.getCategory_name());
        holder.wallpaper_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsManager.showInterAd(activity);
                Intent intent = new Intent(view.getContext(), ImageviewActivity.class);

                intent.putExtra("img_url", wall.getWall_img());
                safedk_Activity_startActivity(activity, intent);
            }
        });
        holder.btn_icon_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToFav(wall.getWall_id(),holder.btn_icon_fav);
            }
        });
    }

    private void checkFav(String wall_id,ImageView fav) {
        String fav_id = Prefs.getPreference(activity, "PREFS", "fav_id", "");
        if (fav_id != null) {
            // Ids are matched together with their surrounding commas, so 1 is not found inside
            // ",12,". For example, ",3,,12," holds 3 and 12.
            if (fav_id.contains("," + wall_id + ",")) {
                fav.setImageResource(R.drawable.ic_favorite);
            } else {
                fav.setImageResource(R.drawable.ic_favorite_border);
            }
        }else {
            // Covers a null stored value; an empty string instead reaches the contains test above
            // and gets the border icon.
            fav.setImageResource(R.drawable.ic_favorite_border);
        }
    }
    private void addToFav(String wall_id,ImageView fav)  {
        String msg="Added To Favorite";

        String fav_id = Prefs.getPreference(activity, "PREFS", "fav_id", "");
        if (fav_id != null) {
            // A present id is removed by deleting its ",id," token, so removing 3 from ",3,,12,"
            // leaves ",12,". An absent id is appended with its own commas.
            if (fav_id.contains("," + wall_id + ",")) {
                Prefs.setPreference(activity, "PREFS", "fav_id", fav_id.replace("," + wall_id + ",", ""));
                fav.setImageResource(R.drawable.ic_favorite_border);
                msg="Removed From Favorite";

            } else {
                Prefs.setPreference(activity, "PREFS", "fav_id", fav_id + "," + wall_id + ",");
                fav.setImageResource(R.drawable.ic_favorite);
            }
        }else {
            Prefs.setPreference(activity, "PREFS", "fav_id", "," + wall_id + ",");
            fav.setImageResource(R.drawable.ic_favorite);
        }

        // The toast shows "Removed From Favorite" only on the removal branch and otherwise keeps
        // the initial "Added To Favorite".
        Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();

    }

    @Override
    public int getItemCount() {
        return wallpaper.size();
    }

    /**
     * Holder for one wallpaper card, filled by ButterKnife during construction.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wall_img)
        ImageView wall_img;
        @BindView(R.id.wallpaper_card)
        CardView wallpaper_card;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.wall_cat_tv)
        TextView wall_cat_tv;
        @BindView(R.id.btn_icon_fav)
        ImageView btn_icon_fav;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Logs the call and, for a non-null intent, passes it to BrandSafetyUtils.detectAdClick before
     * starting the activity. A null intent returns without doing anything.
     */
    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.andromo");
        activity.startActivity(intent);
    }
}
