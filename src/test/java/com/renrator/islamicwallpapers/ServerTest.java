/*
 * Base class for the Robolectric tests. Before each test it starts a MockWebServer whose
 * dispatcher answers image paths with one PNG and API paths with JSON built from the fixed
 * category and wallpaper tables, and it publishes the server's base URL in the server.url system
 * property. Helpers start MainActivity, pump the main looper until replies from other threads
 * land, switch bottom-navigation entries and return the fragment in the container. The failing
 * flag and the apiPaths list are shared by the dispatcher thread and the test thread.
 */
package com.renrator.islamicwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.renrator.islamicwallpapers.activities.MainActivity;
import com.smarteist.autoimageslider.SliderView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Runs the app against a MockWebServer that answers the API's queries from a small fixed data
 * set (3 categories, 4 wallpapers, 2 in the slider) and serves one PNG image for every picture.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * Created afresh for each test and shut down after it; a test may shut it down earlier to make
     * connections fail.
     */
    protected MockWebServer server;
    /** While set, the API answers 500. */
    protected boolean failing;
    /** The paths of the API requests received, in order. */
    protected final List<String> apiPaths = Collections.synchronizedList(new ArrayList<>());

    /**
     * Category names indexed by cid - 1, so their order fixes cids 1 to 3 in the replies.
     */
    private static final String[] CATS = {"Mosques", "Calligraphy", "Ramadan Nights"};
    // wall_id, cid, slider flag
    private static final int[][] WALLS = {{1, 1, 1}, {2, 2, 0}, {3, 3, 1}, {4, 1, 0}};

    @Before
    public void startServer() throws IOException {
        // The path is relative to the working directory, so the tests must run from the project
        // root; this single PNG answers every /img/ path.
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/images/w1.png"));
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Image requests skip the auth check and are not recorded, so apiPaths holds only
                // API calls.
                if (request.getPath().startsWith("/img/")) {
                    return new MockResponse().setBody(new Buffer().write(png)).setHeader("Content-Type", "image/png");
                }
                apiPaths.add(request.getPath());
                // A missing or different Authorization header gets 401; while failing is set,
                // every API call gets 500 whatever its header.
                if (failing || !"Basic QVBJX1VTRVJfUExBQ0VIT0xERVI6QVBJX1BBU1NXT1JEX1BMQUNFSE9MREVS".equals(request.getHeader("Authorization"))) {
                    return new MockResponse().setResponseCode(failing ? 500 : 401);
                }
                return new MockResponse().setBody(answer(request.getRequestUrl()));
            }
        });
        server.start();
        // The tests assert request paths under /ramadan/, which is the prefix given to this base
        // URL.
        System.setProperty("server.url", server.url("/ramadan/").toString());
    }

    /**
     * Builds a JSON array. The apicall values home and main list all three categories; any other
     * query filters the wallpapers instead. For example, getWallByCat=1 keeps walls 1 and 4,
     * slider keeps walls 1 and 3, and latest keeps all four.
     */
    private String answer(okhttp3.HttpUrl url) {
        String apicall = url.queryParameter("apicall");
        StringBuilder json = new StringBuilder("[");
        if ("home".equals(apicall) || "main".equals(apicall)) {
            for (int i = 0; i < CATS.length; i++) {
                json.append(String.format("{\"cid\":%d,\"category_name\":\"%s\",\"category_image\":\"%s\"},", i + 1, CATS[i], server.url("/img/c.png")));
            }
        } else {
            String byCat = url.queryParameter("getWallByCat");
            String byId = url.queryParameter("byid");
            for (int[] w : WALLS) {
                // byid is a list of ids, each wrapped in commas, such as ,1,,3,, so matching on
                // ,id, stops 1 from matching 11; a non-numeric getWallByCat makes parseInt throw.
                boolean keep = "latest".equals(apicall)
                        || ("slider".equals(apicall) && w[2] == 1)
                        || (byCat != null && Integer.parseInt(byCat) == w[1])
                        || (byId != null && byId.contains("," + w[0] + ","));
                if (keep) {
                    // category_name comes from the wallpaper's cid (wall 4 has cid 1, so Mosques);
                    // wall_id is sent as a JSON string.
                    json.append(String.format("{\"wall_id\":\"%d\",\"category_name\":\"%s\",\"wall_img\":\"%s\",\"wall_type\":\"image\"},", w[0], CATS[w[1] - 1], server.url("/img/w" + w[0] + ".png")));
                }
            }
        }
        // Drops the trailing comma; with no matches the length is 1, so the result stays [].
        if (json.length() > 1) json.setLength(json.length() - 1);
        return json.append("]").toString();
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /**
     * Runs the main looper, moving the clock on (Picasso hands images over after a delay), until
     * the condition holds: replies arrive on other threads. 5 s at most.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall time because replies come from real server threads, while idleFor
        // moves Robolectric's clock 100 ms each round. The condition is checked only after a pump,
        // and the 20 ms sleep gives the other threads time to deliver.
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in 5 s");
    }

    protected static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the app and waits for Home's slider, recent categories and latest wallpapers. */
    protected static MainActivity startHome() {
        MainActivity activity = startMain();
        SliderView slider = activity.findViewById(R.id.sliderView);
        RecyclerView categories = activity.findViewById(R.id.recyclerView_cat);
        RecyclerView latest = activity.findViewById(R.id.recyclerView_wall);
        // All three adapters must be set; the lambda reads views fetched once, so it relies on
        // Home keeping these same view instances.
        waitFor(() -> slider.getSliderAdapter() != null && categories.getAdapter() != null && latest.getAdapter() != null);
        return activity;
    }

    /** Picks the navigation entry and returns the screen it shows. */
    protected static Fragment navigate(MainActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        return shown(activity);
    }

    protected static Fragment shown(MainActivity activity) {
        // Idling first lets pending fragment transactions commit, so the lookup sees the fragment
        // just navigated to.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
