/*
 * Launches the app by hand rather than checking it. It starts MainActivity under Robolectric and
 * polls, up to 100 times with 100 ms between, until Home's slider and both lists have adapters. It
 * then prints the title, the slider page count, the text of each category and latest card, and the
 * error message if its panel is shown. It asserts nothing, so it passes even when the server is
 * down; only the output tells the result.
 */
package com.renrator.islamicwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrator.islamicwallpapers.activities.MainActivity;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric against the server that -Dserver.url names (the README shows
 * how) and prints what the home screen shows. Not one of the tests: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SliderView slider = activity.findViewById(R.id.sliderView);
        RecyclerView categories = activity.findViewById(R.id.recyclerView_cat);
        RecyclerView latest = activity.findViewById(R.id.recyclerView_wall);
        // Stops after about 10 s of sleeping and prints whatever has arrived; idle() runs only
        // tasks already due and does not move the looper clock the way ServerTest.waitFor does.
        for (int i = 0; i < 100 && (slider.getSliderAdapter() == null || categories.getAdapter() == null || latest.getAdapter() == null); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        // A null adapter prints 0 pages instead of failing.
        System.out.println("Slider pages: " + (slider.getSliderAdapter() == null ? 0 : slider.getSliderAdapter().getCount()));
        System.out.println("Recent categories: " + texts(categories, R.id.wall_cat_title));
        System.out.println("Latest wallpapers: " + texts(latest, R.id.wall_cat_tv));
        TextView error = activity.findViewById(R.id.txtErorMsg);
        // isShown is true only when the view and all its ancestors are visible.
        if (error.isShown()) System.out.println("Error panel: " + error.getText());
    }

    /**
     * Binds each position into a fresh holder, off screen, and reads the TextView with textId from
     * it, so no layout pass is needed; an unset adapter gives an empty list.
     */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
