/*
 * Static helpers shared by the screens. displaySelectedFragment relies on MainActivity having
 * stored its fragment manager. loadImage builds one Picasso instance on first use and reuses it,
 * toggling the progress bar around each load and then passing the result to an optional callback.
 * The link helpers turn string resources into ACTION_VIEW or ACTION_SENDTO intents.
 * showPremiumDialog records the chosen plan in Config.PRO_SUB before handing it to Billing, whose
 * result drives a toast and a menu refresh.
 */
package com.renrator.islamicwallpapers.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.activities.MainActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import billing.Billing;

/**
 * Helpers shared by the screens: navigation, images, connectivity, links and the premium offer.
 */
public class Methods {

    /**
     * Created by the first loadImage call and shared after that; it is built from the application
     * context, not an activity.
     */
    private static Picasso picasso;

    public static ActionBar getActionBar(Context context) {
        // The cast is unchecked: the context must be an AppCompatActivity, or this throws
        // ClassCastException.
        return ((AppCompatActivity) context).getSupportActionBar();
    }

    public static void displaySelectedFragment(Fragment fragment) {
        // Uses replace with no back stack entry, so back does not return to the previous screen.
        // fragmentManager is null until MainActivity.onCreate has run.
        MainActivity.fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline, the same as having no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void loadImage(ImageView imageView, String url, ProgressBar progressBar) {
        // The same load with no callback; the progress bar is still hidden when the load ends.
        loadImage(imageView, url, progressBar, null);
    }

    /** Loads the image into the view; the progress bar goes once it arrives or fails, then done is told. */
    public static void loadImage(ImageView imageView, String url, ProgressBar progressBar, Callback done) {
        if (picasso == null) {
            // Building from the application context keeps the shared instance from holding on to
            // the first view's activity.
            picasso = new Picasso.Builder(imageView.getContext().getApplicationContext()).build();
        }
        // Shown before the request starts; both branches below hide it, so it does not stay up
        // once the load ends either way.
        progressBar.setVisibility(View.VISIBLE);
        picasso.load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
                // done may be null, when the caller only needs the image in the view.
                if (done != null) done.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                progressBar.setVisibility(View.GONE);
                if (done != null) done.onError(e);
            }
        });
    }

    public static boolean isPermissionGranted(Activity activity) {
        // Only checks WRITE_EXTERNAL_STORAGE; it never asks the user for it.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void sendEmail(Activity activity) {
        // ACTION_SENDTO with a mailto: URI limits the handlers to mail apps; the address comes
        // from the contact_email string.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(intent);
    }

    public static void gotoinstagram(Context context, String account) {
        // The handle is appended directly to instagram_url, with no separator added.
        openLink(context, context.getString(R.string.instagram_url) + account);
    }

    public static void joinTelegram(Activity activity) {
        openLink(activity, activity.getString(R.string.telegram_url));
    }

    public static void gotoFB(Context context) {
        openLink(context, context.getString(R.string.facebook_url));
    }

    private static void openLink(Context context, String url) {
        // Shared by the three link helpers; each opens its URL with ACTION_VIEW.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Offers the monthly and yearly subscriptions; the one chosen goes to billing. */
    public static void showPremiumDialog(Activity activity) {
        String[] plans = {activity.getString(R.string.premium_monthly), activity.getString(R.string.premium_yearly)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.premium_title)
                .setItems(plans, (dialog, which) -> {
                    // which is the tapped row: row 0, listed first, is monthly, and any other row
                    // is yearly. The choice stays in Config.PRO_SUB after the dialog closes.
                    Config.PRO_SUB = which == 0 ? Config.PRO_SUB_MONTHLY : Config.PRO_SUB_YEARLY;
                    Billing.subscribe(activity, Config.PRO_SUB, (productId, purchased) -> {
                        Toast.makeText(activity, purchased ? R.string.premium_done : R.string.premium_not_done, Toast.LENGTH_SHORT).show();
                        // Invalidating the options menu after a purchase makes the activity build
                        // its menu again, so the menu can reflect the new purchase state.
                        if (purchased) activity.invalidateOptionsMenu();
                    });
                })
                .show();
    }
}
