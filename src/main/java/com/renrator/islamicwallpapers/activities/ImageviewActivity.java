/*
 * Shows one wallpaper, whose URL arrives as the "img_url" extra, and offers set-as-wallpaper, save
 * and share actions from a bottom sheet. onCreate binds the views, shows a banner ad, works out
 * the save folder and starts loading the image into the preview. Save and share both read the
 * bitmap back from the preview's drawable, so they work only once loading has put a BitmapDrawable
 * there. Saving goes through save, which writes at once or first asks for storage access; the
 * answer to that request only shows messages and does not save. The banner is shown again on start
 * and resume and torn down on pause and destroy.
 */
package com.renrator.islamicwallpapers.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.utils.AdsManager;
import com.renrator.islamicwallpapers.utils.Methods;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.internal.partials.AndromoFilesBridge;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

public class ImageviewActivity extends AppCompatActivity {

    @BindView(R.id.slide_up_toggle1)
    ImageView slide_up_toggle1;
    @BindView(R.id.slide_up_toggle2)
    ImageView slide_up_toggle2;
    @BindView(R.id.ll_option_toggle_main)
    LinearLayout ll_option_toggle_main;
    @BindView(R.id.setwall_btn)
    LinearLayout setwall_btn;
    @BindView(R.id.save_btn)
    LinearLayout save_btn;
    @BindView(R.id.share_btn)
    LinearLayout share_btn;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imagePreview)
    ImageView imagePreview;
    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.adContainerView)
    FrameLayout adContainerView;
    /**
     * Handed to AdsManager both when the banner is shown and when it is destroyed.
     */
    MaxAdView maxSmallBanner;
    AdView fbSmallBanner;

    /**
     * Read from the intent in onCreate and forwarded unchanged to SetwallActivity.
     */
    String IMG_URL;
    /**
     * Overwritten on every share and save with whatever bitmap the preview holds at that moment.
     */
    Bitmap bitmap;
    /**
     * Only a path until a mkdir call succeeds; both onCreate and saveImage create it.
     */
    File dir;

    /**
     * Static, so it counts denials across every instance of this activity for the life of the
     * process, not per screen.
     */
    private static int deniedCount = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);

        // Must run before anything touches the @BindView fields, which are null until then.
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        updateAds();

        // file path
        dir = setDirPath(getString(R.string.app_name), this);
        // The folder is made up front; saveImage makes it again if it is missing.
        if (!dir.exists() && !dir.isDirectory()) {
            // mkdir makes only the last folder level and its result is ignored, so the folder may
            // still be missing afterwards.
            dir.mkdir();
        }

        IMG_URL = getIntent().getStringExtra("img_url");
        Methods.loadImage(imagePreview, IMG_URL, progressBar);

        // Animation
        final Animation anim_top = AnimationUtils.loadAnimation(this, R.anim.fade);
        // Keeps the fade's end state once it finishes; the two toggles start 500 ms and 1000 ms
        // after creation, giving a staggered fade.
        anim_top.setFillAfter(true);
        // A Handler built with no looper uses the current thread's, the main thread here, so the
        // delayed runnables may touch views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                slide_up_toggle1.startAnimation(anim_top);
            }
        }, 500);
        // Animation
        final Animation anim_top2 = AnimationUtils.loadAnimation(this, R.anim.fade);
        anim_top2.setFillAfter(true);
        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            public void run() {
                slide_up_toggle2.startAnimation(anim_top2);
            }
        }, 1000);

        ic_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Uses bound fields, so it has to stay after ButterKnife.bind.
        showOptionDialog();

    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent e)
    {
        // Reports each touch to SafeDK before normal dispatch; the super call keeps touches
        // reaching the views.
        DetectTouchUtils.activityOnTouch("com.andromo", e);
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void showOptionDialog() {
        LinearLayout layoutBottomSheet = findViewById(R.id.wall_footer);
        // BottomSheetBehavior.from throws if wall_footer is not a CoordinatorLayout child carrying
        // a bottom sheet behavior.
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the toggle turns 0
                // to 180 degrees; half open, 0.5 gives 90.
                ll_option_toggle_main.setRotation(slideOffset * 180);
            }
        });
        setwall_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Passes the URL, not the loaded bitmap, so the next screen loads the image
                // itself.
                safedk_ImageviewActivity_startActivity(ImageviewActivity.this, new Intent(ImageviewActivity.this, SetwallActivity.class).putExtra("img_url", IMG_URL));
            }
        });
        save_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                save();
            }
        });
        share_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The preview holds a BitmapDrawable only once the image has finished loading.
                bitmap = imagePreview.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) imagePreview.getDrawable()).getBitmap() : null;
                // insertImage writes a copy of the bitmap into MediaStore and returns its content
                // URI string (null if the copy fails), which is then shared as EXTRA_STREAM.
                String imagePath = bitmap != null ? MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null) : null;
                // Null either because the image has not loaded yet or because the MediaStore
                // insert failed.
                if (imagePath == null) {
                    Toast.makeText(ImageviewActivity.this, "Something went wrong!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri imageUri = Uri.parse(imagePath);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The share text is the string resource with the store link appended directly,
                // with no separator.
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app_text_short) + "https://play.google.com/store/apps/details?id=com.renrator.islamicwallpapers");
                safedk_ImageviewActivity_startActivity(ImageviewActivity.this, Intent.createChooser(intent, "Share"));
            }
        });
    }

    private void saveImage() {
        // Same lookup as share: null until the preview holds a BitmapDrawable.
        bitmap = imagePreview.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) imagePreview.getDrawable()).getBitmap() : null;
        UUID uniqueKey = UUID.randomUUID();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String format = simpleDateFormat.format(System.currentTimeMillis());
        // App name, then the date as eight digits yyyyMMdd, then a random 36-character UUID, then
        // ".png", so saves on the same day get distinct names.
        String name = getString(R.string.app_name) + format + uniqueKey + ".png";
        File file = new File(dir, name);
        if (bitmap != null) {
            // onCreate could not make the folder without storage access, or it has been removed since.
            dir.mkdir();
            try {
                FileOutputStream fileOutputStream = AndromoFilesBridge.fileOutputStreamCtor(file);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
                // Without the scan the new file would not show up in gallery apps until the media
                // store indexes it by other means.
                scanFile(ImageviewActivity.this, Uri.fromFile(file));
                Toast.makeText(ImageviewActivity.this, "Image Successfully Saved - Check In Gallery", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(ImageviewActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ImageviewActivity.this, "Something went wrong!!", Toast.LENGTH_SHORT).show();
        }
    }

    private static void scanFile(Context context, Uri imageUri) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(imageUri);
        context.sendBroadcast(scanIntent);
    }

    private static File setDirPath(String folderName, Context context) {
        File dir;
        // On API 30 and later the folder goes under the public Pictures directory; before that it
        // sits at the root of external storage.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + folderName);
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + "/" + folderName);
        }

        return dir;
    }

    public void save() {
        // When Methods.isPermissionGranted reports false, nothing is saved on this tap unless
        // requestStoragePermission saves directly.
        if (Methods.isPermissionGranted(ImageviewActivity.this)) {
            saveImage();
        } else {
            requestStoragePermission();
        }
    }

    public void requestStoragePermission() {
        // Below API 23 this does nothing, so a save attempt there ends with no file and no
        // message.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Up to API 29 it asks for write access under request code 1234; from API 30 on it
            // saves without asking.
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(ImageviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1234);
            } else {
                saveImage();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only answers to request code 1234 are handled; for other codes even the super call is
        // skipped.
        if (requestCode == 1234) {
            for (int i = 0; i < grantResults.length; i++) {
                // A grant only shows a message; the user has to tap save again to write the file.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Enabled Successfully, Now You Can Save Image", Toast.LENGTH_SHORT).show();
                } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // First denial shows a hint, the second does nothing, and the third and later
                    // open this app's system settings page with the same hint.
                    deniedCount++;
                    if (deniedCount == 1) {
                        Toast.makeText(this, "Please enable storage permission to Save Image", Toast.LENGTH_SHORT).show();
                    } else if (deniedCount != 2) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                        // The settings screen is launched with FLAG_ACTIVITY_NEW_TASK so it opens
                        // in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        safedk_ImageviewActivity_startActivity(this, intent);
                        Toast.makeText(this, "Please enable storage permission to Save Image", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void updateAds() {
        AdsManager.showBannerAd(ImageviewActivity.this, maxSmallBanner, fbSmallBanner, adContainerView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With onCreate and onResume also calling updateAds, a normal launch asks for the banner
        // three times.
        updateAds();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner is torn down on every pause, and onResume asks for it again.
        AdsManager.destroyBannerAds(maxSmallBanner, fbSmallBanner);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateAds();
    }

    @Override
    protected void onDestroy() {
        // Ads are destroyed before super.onDestroy tears the activity down.
        AdsManager.destroyBannerAds(maxSmallBanner, fbSmallBanner);
        super.onDestroy();
    }

    // Logs the call and reports the intent to SafeDK brand safety before starting it
    public static void safedk_ImageviewActivity_startActivity(ImageviewActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/renrator/islamicwallpapers/activities/ImageviewActivity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without logging anything beyond the line above.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.andromo");
        // Starts the intent on the given activity once SafeDK has inspected it.
        activity.startActivity(intent);
    }
}
