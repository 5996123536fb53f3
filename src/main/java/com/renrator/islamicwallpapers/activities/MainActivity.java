/*
 * Sets up the single-activity shell. onCreate stores the support fragment manager in a static
 * field, which Methods.displaySelectedFragment reads. It then wires the bottom navigation so that
 * each tap builds a new fragment and swaps it into the container. fragmentFor maps a menu id to a
 * fragment, reusing WallpaperFragment for favourites by passing it a "type" of "Fav".
 */
package com.renrator.islamicwallpapers.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.fragments.AboutFragment;
import com.renrator.islamicwallpapers.fragments.HomeFragment;
import com.renrator.islamicwallpapers.fragments.WallCatFragment;
import com.renrator.islamicwallpapers.fragments.WallpaperFragment;
import com.renrator.islamicwallpapers.utils.Methods;
import com.renrator.islamicwallpapers.utils.Session;

/**
 * Hosts the screens in fragment_container, with a navigation bar between Home, Categories,
 * Latest, Favourites and About. Home opens first.
 */
public class MainActivity extends AppCompatActivity {

    /** Made with the class, so a screen that starts without MainActivity (after a restore) has it too. */
    public static Session session = new Session();
    /**
     * Set in onCreate; displaySelectedFragment dereferences it, so calling that helper before any
     * MainActivity has been created throws a NullPointerException.
     */
    public static FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the first displaySelectedFragment call below, which reads this static
        // field.
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.activity_main);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Returning true marks the item selected; every tap, even on the current item, builds a
        // new fragment and replaces the shown one.
        navView.setOnNavigationItemSelectedListener(item -> {
            Methods.displaySelectedFragment(fragmentFor(item.getItemId()));
            return true;
        });
        // Only on a first start: after a restore the fragment manager brings back the previous
        // fragment itself, and replacing it here would throw that state away.
        if (savedInstanceState == null) {
            Methods.displaySelectedFragment(new HomeFragment());
        }
    }

    private Fragment fragmentFor(int itemId) {
        if (itemId == R.id.nav_categories) {
            return new WallCatFragment();
        } else if (itemId == R.id.nav_latest) {
            return new WallpaperFragment();
        } else if (itemId == R.id.nav_fav) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "Fav");
            WallpaperFragment fav = new WallpaperFragment();
            fav.setArguments(bundle);
            return fav;
        } else if (itemId == R.id.nav_about) {
            // The title is set while the fragment is chosen, before the replace transaction is
            // committed.
            getSupportActionBar().setTitle(R.string.title_about);
            return new AboutFragment();
        }
        // Home and any unmatched id both end here.
        return new HomeFragment();
    }
}
