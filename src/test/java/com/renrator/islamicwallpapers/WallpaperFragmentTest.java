/*
 * Tests the wallpaper grid for Latest and Favourites with ServerTest's four wallpapers. It checks
 * the latest request and its count, toggling favourites with each card's heart, the case with no
 * favourites, and the offline error. Favourites are read back from the PREFS shared preferences,
 * where fav_id holds ids each wrapped in commas. The Favourites request passes that same string as
 * byid.
 */
package com.renrator.islamicwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrator.islamicwallpapers.activities.MainActivity;

import org.junit.Test;

public class WallpaperFragmentTest extends ServerTest {

    @Test
    public void latestShowsTheLatestWallpapersInTwoColumns() {
        MainActivity activity = open(R.id.nav_latest);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals("Latest Wallpapers", activity.getSupportActionBar().getTitle());
        // latest keeps all four wallpaper rows; the server ignores the limit=20 that the app
        // sends.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("/ramadan/Api2?apicall=latest&limit=20", apiPaths.get(apiPaths.size() - 1));
    }

    @Test
    public void theHeartTogglesFavouritesWhichLoadByTheirIds() {
        MainActivity activity = open(R.id.nav_latest);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter() != null);
        ImageView first = heart(grid, 0);
        first.performClick();
        heart(grid, 2).performClick();
        // Hearting positions 0 and 2 (wallpapers 1 and 3) stores ,1, then ,3,; clicking the first
        // heart again removes only ,1,.
        assertEquals(",1,,3,", favIds(activity));
        // The resource the drawable was made from shows the heart switching to filled, then back
        // to the border.
        assertEquals(R.drawable.ic_favorite, shadowOf(first.getDrawable()).getCreatedFromResId());
        first.performClick();
        assertEquals(",3,", favIds(activity));
        assertEquals(R.drawable.ic_favorite_border, shadowOf(first.getDrawable()).getCreatedFromResId());

        navigate(activity, R.id.nav_fav);
        RecyclerView favourites = activity.findViewById(R.id.recyclerView);
        waitFor(() -> favourites.getAdapter() != null);
        assertEquals("Favourites", activity.getSupportActionBar().getTitle());
        assertEquals(1, favourites.getAdapter().getItemCount());
        // The commas of ,3, are percent-encoded as %2C in the query, and only wallpaper 3 matches
        // it.
        assertEquals("/ramadan/Api2?apicall=fav&byid=%2C3%2C", apiPaths.get(apiPaths.size() - 1));
    }

    @Test
    public void noFavouritesShowsTheEmptyListWithoutARequest() {
        MainActivity activity = open(R.id.nav_fav);
        // With no fav_id stored, the empty view shows and no fav request is ever sent.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyList).getVisibility());
        assertFalse(apiPaths.stream().anyMatch(path -> path.contains("apicall=fav")));
    }

    @Test
    public void aFailedConnectionAsksToCheckTheInternetWhenOffline() throws Exception {
        // Once the server is down, the app's connections are refused.
        server.shutdown();
        MainActivity activity = startMain();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the error must be the check-internet message rather than a
        // server error.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        navigate(activity, R.id.nav_latest);
        waitFor(() -> activity.findViewById(R.id.no_internet).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.check_internet), ((TextView) activity.findViewById(R.id.txtErorMsg)).getText());
    }

    private MainActivity open(int navItem) {
        MainActivity activity = startMain();
        navigate(activity, navItem);
        return activity;
    }

    /** The heart of the card at the position, as the grid binds it. */
    private static ImageView heart(RecyclerView grid, int position) {
        // View type 0 is used for every card; the holder is bound off screen only to reach its
        // heart.
        RecyclerView.ViewHolder card = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(card, position);
        return card.itemView.findViewById(R.id.btn_icon_fav);
    }

    private static String favIds(Context context) {
        // Returns null when no favourite has ever been stored.
        return context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getString("fav_id", null);
    }
}
