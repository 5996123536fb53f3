/*
 * Checks MainActivity's screen switching against the mock server that ServerTest sets up. The app
 * must open on the home screen, and the home screen's view-all link must open the category list.
 * Each bottom-navigation entry must then show its own fragment type with its own action-bar title.
 */
package com.renrator.islamicwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renrator.islamicwallpapers.activities.MainActivity;
import com.renrator.islamicwallpapers.fragments.AboutFragment;
import com.renrator.islamicwallpapers.fragments.HomeFragment;
import com.renrator.islamicwallpapers.fragments.WallCatFragment;
import com.renrator.islamicwallpapers.fragments.WallpaperFragment;

import org.junit.Test;

public class MainActivityTest extends ServerTest {

    @Test
    public void startsOnHomeAndNavigatesToEachScreenWithItsTitle() {
        MainActivity activity = startMain();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("Islamic Wallpapers", activity.getSupportActionBar().getTitle());

        // Clicking the link on the home screen must open the category list without using the
        // bottom navigation.
        activity.findViewById(R.id.view_all_cat).performClick();
        assertTrue(shown(activity) instanceof WallCatFragment);

        // Each row holds a menu item id, the expected fragment class and the expected title.
        // Latest and Favourites share one fragment class, so only the title tells those two
        // screens apart.
        Object[][] entries = {
                {R.id.nav_categories, WallCatFragment.class, "Islamic Wallpapers"},
                {R.id.nav_latest, WallpaperFragment.class, "Latest Wallpapers"},
                {R.id.nav_fav, WallpaperFragment.class, "Favourites"},
                {R.id.nav_about, AboutFragment.class, "About"},
                {R.id.nav_home, HomeFragment.class, "Islamic Wallpapers"},
        };
        for (Object[] entry : entries) {
            assertEquals(entry[1], navigate(activity, (Integer) entry[0]).getClass());
            assertEquals(entry[2], activity.getSupportActionBar().getTitle());
        }
    }
}
