/*
 * Robolectric tests of the home screen against the test server. They check that the slider, recent
 * categories and latest wallpapers fill from its replies, and that the slider adapter trims its
 * list to the limit. They also check that a failed load shows a retry panel whose button repeats
 * the requests.
 */
package com.renrator.islamicwallpapers;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrator.islamicwallpapers.activities.MainActivity;
import com.renrator.islamicwallpapers.adapter.SliderAdapter;
import com.renrator.islamicwallpapers.models.Wallpaper;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;

import java.util.Collections;

public class HomeFragmentTest extends ServerTest {

    @Test
    public void showsSliderRecentCategoriesAndLatestWallpapers() {
        MainActivity activity = startHome();
        // 2, 3 and 4 are how many items the test server returns for the slider, the categories and
        // the latest wallpapers; the shimmer placeholder is gone once the data is in.
        assertEquals(2, ((SliderView) activity.findViewById(R.id.sliderView)).getSliderAdapter().getCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerView_cat)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyclerView_wall)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.slider_shimmer).getVisibility());
    }

    @Test
    public void theSliderKeepsAtMostSevenWallpapers() {
        // The adapter only needs a context, so this test uses the main activity and no server
        // data.
        SliderAdapter adapter = new SliderAdapter(startMain());
        // Nine copies with limit 7 keep 7; two copies with limit 7 keep 2, which is below the
        // limit.
        adapter.renewItems(Collections.nCopies(9, new Wallpaper("1", "Mosques", "", "image")), 7);
        assertEquals(7, adapter.getCount());
        adapter.renewItems(Collections.nCopies(2, new Wallpaper("1", "Mosques", "", "image")), 7);
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void failureShowsTryAgainAndRetryRepeatsTheRequests() {
        // With failing set, the panel only counts as shown once all three home requests have been
        // made.
        failing = true;
        MainActivity activity = startMain();
        View panel = activity.findViewById(R.id.no_internet);
        waitFor(() -> panel.getVisibility() == View.VISIBLE && server.getRequestCount() == 3);
        assertEquals(activity.getString(R.string.try_again), ((TextView) activity.findViewById(R.id.txtErorMsg)).getText());

        // Cleared before Retry so the repeated requests succeed; the adapters only appear once
        // their data has arrived.
        failing = false;
        activity.findViewById(R.id.Retrybtn).performClick();
        SliderView slider = activity.findViewById(R.id.sliderView);
        RecyclerView categories = activity.findViewById(R.id.recyclerView_cat);
        RecyclerView latest = activity.findViewById(R.id.recyclerView_wall);
        waitFor(() -> slider.getSliderAdapter() != null && categories.getAdapter() != null && latest.getAdapter() != null);
        assertEquals(View.GONE, panel.getVisibility());
    }
}
