/*
 * Robolectric tests of ad placement for the two AD_TYPE values, "MAX" and "FB". They check which
 * banner and native views are made, how often an interstitial is requested, that a subscriber gets
 * no ads, and that the home screen's API calls are recorded by NetworkBridge. reset restores
 * AdsConfig, AdsManager's static ad fields, billing ownership and the bridge's request map. All of
 * these are static and outlive a single test.
 */
package com.renrator.islamicwallpapers;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AdView;
import com.renrator.islamicwallpapers.activities.ImageviewActivity;
import com.renrator.islamicwallpapers.activities.MainActivity;
import com.renrator.islamicwallpapers.utils.AdsConfig;
import com.renrator.islamicwallpapers.utils.AdsManager;
import com.renrator.islamicwallpapers.utils.Config;
import com.safedk.android.internal.partials.NetworkBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import billing.Billing;

public class AdsManagerTest extends ServerTest {

    /**
     * Runs both before and after each test, so a test starts clean even if the one before it
     * failed partway.
     */
    @Before
    @After
    public void reset() {
        AdsConfig.AD_TYPE = "MAX";
        AdsConfig.SHOW_INTER_ON_CLICKS = 5;
        AdsManager.inter_i = 0;
        AdsManager.maxInterstitialAd = null;
        AdsManager.interstitialAd = null;
        AdsManager.maxNativeAd = null;
        AdsManager.nativeAdLoader = null;
        AdsManager.fbNativeAd = null;
        Billing.setOwnedForTest(Config.PRO_SUB_MONTHLY, false);
        Billing.setOwnedForTest(Config.PRO_SUB_YEARLY, false);
        NetworkBridge.b.clear();
    }

    /**
     * Starts the image viewer on an image from the test server and returns its banner container.
     */
    private FrameLayout viewerBanner() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ImageviewActivity.class)
                .putExtra("img_url", server.url("/img/w1.png").toString());
        return Robolectric.buildActivity(ImageviewActivity.class, in).setup().get().findViewById(R.id.adContainerView);
    }

    @Test
    public void bannersAndNativeAdEndAsNoFillLeavesThem() {
        for (String type : new String[]{"MAX", "FB"}) {
            // Called inside the loop as well, so the FB pass starts without the ad objects left by
            // the MAX pass.
            reset();
            AdsConfig.AD_TYPE = type;
            boolean max = type.equals("MAX");
            MainActivity main = startHome();
            // Only for MAX is the native container expected to be visible; for FB the test only
            // checks that a native ad object was made.
            if (max) {
                assertNotNull(AdsManager.nativeAdLoader);
                assertEquals(VISIBLE, main.findViewById(R.id.adContainerNative).getVisibility());
            } else {
                assertNotNull(AdsManager.fbNativeAd);
            }
            FrameLayout viewer = viewerBanner();
            // Going to About brings up the big banner, which is checked together with the viewer's
            // banner below.
            navigate(main, R.id.nav_about);
            for (FrameLayout banner : new FrameLayout[]{viewer, main.findViewById(R.id.adContainerBigBanner)}) {
                // The first child shows which network's banner was added: MaxAdView for MAX,
                // AdView for FB.
                assertTrue(type, (max ? MaxAdView.class : AdView.class).isInstance(banner.getChildAt(0)));
                // In this no-fill setting, MAX banners end GONE while FB banners stay VISIBLE.
                assertEquals(type, max ? GONE : VISIBLE, banner.getVisibility());
            }
        }
    }

    @Test
    public void interstitialOnEverySixthClickAndCardClicksCount() {
        MainActivity main = startHome();
        navigate(main, R.id.nav_latest);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        int size = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        // The list only creates children once it has been measured and laid out, so each poll
        // forces a 1080 by 1080 pass until a card exists.
        waitFor(() -> {
            list.measure(size, size);
            list.layout(0, 0, 1080, 1080);
            return list.getChildCount() > 0;
        });
        // A card click counts toward the interstitial just like a direct showInterAd call, taking
        // the counter from 0 to 1.
        list.getChildAt(0).findViewById(R.id.wallpaper_card).performClick();
        assertEquals(1, AdsManager.inter_i);
        // With SHOW_INTER_ON_CLICKS at 5, calls two to five only raise the counter and load no
        // interstitial.
        for (int i = 2; i <= 5; i++) {
            AdsManager.showInterAd(main);
            assertEquals(i, AdsManager.inter_i);
            assertNull(AdsManager.maxInterstitialAd);
        }
        // The sixth count requests an interstitial and sets the counter back to 0: the counts run
        // 1, 2, 3, 4, 5, and the next call gives 0.
        AdsManager.showInterAd(main);
        assertNotNull(AdsManager.maxInterstitialAd);
        assertEquals(0, AdsManager.inter_i);
    }

    @Test
    public void purchaserIsAskedForNoAds() {
        // There is no reset between the two passes; each pass marks the monthly plan owned and
        // must leave every ad field null.
        for (String type : new String[]{"MAX", "FB"}) {
            AdsConfig.AD_TYPE = type;
            Billing.setOwnedForTest(Config.PRO_SUB_MONTHLY, true);
            MainActivity main = startHome();
            assertEquals(type, GONE, main.findViewById(R.id.adContainerNative).getVisibility());
            assertNull(AdsManager.nativeAdLoader);
            assertNull(AdsManager.fbNativeAd);
            assertEquals(type, 0, viewerBanner().getChildCount());
            navigate(main, R.id.nav_about);
            assertEquals(type, 0, ((FrameLayout) main.findViewById(R.id.adContainerBigBanner)).getChildCount());
            // Seven calls go past the six-call threshold, yet a subscriber gets no interstitial
            // and the counter never moves.
            for (int i = 0; i < 7; i++) AdsManager.showInterAd(main);
            assertNull(AdsManager.maxInterstitialAd);
            assertNull(AdsManager.interstitialAd);
            assertEquals(0, AdsManager.inter_i);
        }
    }

    @Test
    public void homeApiCallsLeaveRequestInfo() {
        startHome();
        List<String> urls = new ArrayList<>();
        // Every recorded request must carry the app's package name; their URLs are pooled for the
        // check below.
        for (NetworkBridge.RequestInfo info : NetworkBridge.b.values()) {
            assertEquals("com.andromo", info.packageName);
            urls.addAll(info.urls);
        }
        // Each home call is matched by its apicall query value anywhere in the pooled URLs, in any
        // order.
        for (String call : new String[]{"slider", "home", "latest"}) {
            assertTrue(call + " in " + urls, urls.stream().anyMatch(url -> url.contains("apicall=" + call)));
        }
    }
}
