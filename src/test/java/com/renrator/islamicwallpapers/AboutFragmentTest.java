/*
 * Robolectric tests of the About screen and the remove-ads flow, using ServerTest's helpers to
 * start and navigate the activity. One test clicks each About card and checks the intent it
 * started. Another walks through the premium dialog, where billing reports no purchase, and checks
 * that the user stays unpurchased. The last marks the yearly plan owned before starting, and
 * expects both the menu item and the native ad to be hidden.
 */
package com.renrator.islamicwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renrator.islamicwallpapers.activities.MainActivity;
import com.renrator.islamicwallpapers.utils.Config;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import billing.Billing;

public class AboutFragmentTest extends ServerTest {

    /**
     * Runs after each test, so an owned plan or a chosen plan id does not carry into the next test
     * through these static values.
     */
    @After
    public void unpaid() {
        Billing.setOwnedForTest(Config.PRO_SUB_YEARLY, false);
        Config.PRO_SUB = "";
    }

    @Test
    public void eachCardOpensItsLink() {
        MainActivity activity = startMain();
        navigate(activity, R.id.nav_about);
        // Each row holds the view to click, the intent action expected and the exact data URI
        // expected.
        Object[][] cards = {
                {R.id.email_card, Intent.ACTION_SENDTO, "mailto:contact@example.com"},
                {R.id.dev_card, Intent.ACTION_VIEW, "https://www.instagram.com/example_account"},
                {R.id.social_btn_insta, Intent.ACTION_VIEW, "https://www.instagram.com/example_account"},
                {R.id.social_btn_telegram, Intent.ACTION_VIEW, "https://t.me/example_channel"},
                {R.id.social_btn_fb, Intent.ACTION_VIEW, "https://www.facebook.com/example.page"},
        };
        for (Object[] card : cards) {
            activity.findViewById((Integer) card[0]).performClick();
            shown(activity); // butterknife takes clicks again once the main looper has run
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(card[1], started.getAction());
            assertEquals(card[2], started.getDataString());
        }
    }

    @Test
    public void removeAdsOffersTheSubscriptionsAndBillingLeavesTheUserUnpurchased() {
        MainActivity activity = startMain();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertTrue(menu.findItem(R.id.action_remove_ads).isVisible());
        menu.performIdentifierAction(R.id.action_remove_ads, 0);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        // Row 1 is the yearly plan, so Config.PRO_SUB must hold the yearly id afterwards.
        shadowOf(dialog.getListView()).performItemClick(1);
        assertEquals(Config.PRO_SUB_YEARLY, Config.PRO_SUB);
        assertEquals("The purchase was not made", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.session.isUserPurchased());
        // After a purchase that was not made, the menu is left as it was, with remove ads still
        // visible.
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.action_remove_ads).isVisible());
    }

    @Test
    public void aPurchaserSeesNoRemoveAdsItemAndNoAds() {
        // Set before startMain, so the activity builds its menu and ads with the plan already
        // owned.
        Billing.setOwnedForTest(Config.PRO_SUB_YEARLY, true);
        MainActivity activity = startMain();
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.action_remove_ads).isVisible());
        assertEquals(View.GONE, activity.findViewById(R.id.adContainerNative).getVisibility());
    }
}
