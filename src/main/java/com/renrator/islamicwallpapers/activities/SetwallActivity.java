/*
 * Previews the image named by the "img_url" extra and, once Methods.loadImage reports that it
 * arrived, hands the loaded bitmap to WallpaperManager. Success and failure, including a failed
 * download, both end in report, which puts the same message in the status text and a long toast.
 */
package com.renrator.islamicwallpapers.activities;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.utils.Methods;
import com.squareup.picasso.Callback;

import java.io.IOException;

/**
 * Shows the image of the "img_url" extra and sets it as the device wallpaper once it has loaded.
 */
public class SetwallActivity extends AppCompatActivity {

    ImageView imagePreview;
    TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setwall);
        setTitle(R.string.set_wallpaper);
        imagePreview = findViewById(R.id.imagePreview);
        status = findViewById(R.id.setwall_status);
        ProgressBar progressBar = findViewById(R.id.progressBar);

        // The wallpaper comes from the view's drawable, so it can only be set in onSuccess, after
        // Picasso has put the bitmap into imagePreview.
        Methods.loadImage(imagePreview, getIntent().getStringExtra("img_url"), progressBar, new Callback() {
            @Override
            public void onSuccess() {
                try {
                    WallpaperManager.getInstance(SetwallActivity.this).setBitmap(((BitmapDrawable) imagePreview.getDrawable()).getBitmap());
                    report(getString(R.string.wallpaper_set));
                } catch (IOException | SecurityException e) {
                    report(getString(R.string.wallpaper_failed, e.getMessage()));
                }
            }

            @Override
            public void onError(Exception e) {
                report(getString(R.string.wallpaper_failed, e.getMessage()));
            }
        });
    }

    /**
     * The status text keeps the message after the toast has gone.
     */
    private void report(String message) {
        status.setText(message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
