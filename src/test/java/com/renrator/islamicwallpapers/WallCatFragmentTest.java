/*
 * Tests the category screen against ServerTest's three fixed categories. It covers the full
 * listing and a search that ignores case, and opening one category's wallpapers and coming back.
 * It also covers recovering from a failed load through the retry button.
 */
package com.renrator.islamicwallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.renrator.islamicwallpapers.activities.MainActivity;
import com.renrator.islamicwallpapers.fragments.WallCatFragment;
import com.renrator.islamicwallpapers.fragments.WallpaperFragment;

import org.junit.Test;

public class WallCatFragmentTest extends ServerTest {

    @Test
    public void listsAllCategoriesAndSearchFiltersThemByName() {
        MainActivity activity = openCategories();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());

        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // Upper-case CALLI still matches only Calligraphy, which shows that the filter ignores
        // case; false applies the query without submitting it.
        search.setQuery("CALLI", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        search.setQuery("", false);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aCategoryCardOpensItsWallpapersAndBackReturns() {
        MainActivity activity = openCategories();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // View type 0 is used for every card; binding position 2 gives the Ramadan Nights card,
        // cid 3.
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(card, 2);
        card.itemView.findViewById(R.id.wall_cat).performClick();

        assertEquals(WallpaperFragment.class, shown(activity).getClass());
        assertEquals("Ramadan Nights", activity.getSupportActionBar().getTitle());
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter() != null);
        // Only wallpaper 3 has cid 3, so there is one item, and the last recorded request carries
        // that cid as getWallByCat.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("/ramadan/Api2?getWallByCat=3", apiPaths.get(apiPaths.size() - 1));

        // Back must pop the wallpaper screen and return to the category list.
        activity.onBackPressed();
        assertEquals(WallCatFragment.class, shown(activity).getClass());
    }

    @Test
    public void retryLoadsTheCategoriesAfterAFailure() {
        // Set before startMain, so Home's own requests fail as well.
        failing = true;
        MainActivity activity = startMain();
        navigate(activity, R.id.nav_categories);
        View panel = activity.findViewById(R.id.no_internet);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);

        failing = false;
        // failing is cleared before the click, so the retry's request succeeds and the error panel
        // must be hidden again.
        activity.findViewById(R.id.Retrybtn).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, panel.getVisibility());
    }

    private MainActivity openCategories() {
        MainActivity activity = startMain();
        navigate(activity, R.id.nav_categories);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        return activity;
    }
}
