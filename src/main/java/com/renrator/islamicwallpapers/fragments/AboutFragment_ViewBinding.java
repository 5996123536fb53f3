/*
 * Connects AboutFragment's annotated fields and click methods to the views of its inflated layout;
 * ButterKnife.bind(this, rootView) constructs it, and its unbind clears everything again. The
 * constructor finds each view by id, casts it into the target field and installs a debouncing
 * click listener that calls the matching fragment method. It keeps each clicked view in a field so
 * unbind can detach that view's listener. unbind may run only once; it nulls the fragment's fields
 * and the kept views.
 */
package com.renrator.islamicwallpapers.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrator.islamicwallpapers.R;

public class AboutFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AboutFragment target;
    /**
     * Each of these five view fields holds a clicked view only so that unbind can remove its
     * listener.
     */
    private View view7f0900eb;

    private View view7f0900d1;

    private View view7f090223;

    private View view7f090224;

    private View view7f090222;

    @UiThread
    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        this.target = target;

        View view;
        // The findRequiredView lookups throw if the id is absent from source, and the quoted
        // string names the field and method in that error.
        target.textView_about_version = Utils.findRequiredViewAsType(source, R.id.textView_about_version, "field 'textView_about_version'", TextView.class);
        view = Utils.findRequiredView(source, R.id.email_card, "field 'email_card' and method 'emailcard'");
        target.email_card = Utils.castView(view, R.id.email_card, "field 'email_card'", CardView.class);
        view7f0900eb = view;
        // DebouncingOnClickListener ignores clicks that come before the re-enable step for an
        // earlier click has run on the main thread, so a fast double tap reaches emailcard once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.emailcard();
            }
        });
        view = Utils.findRequiredView(source, R.id.dev_card, "field 'dev_card' and method 'devcard'");
        target.dev_card = Utils.castView(view, R.id.dev_card, "field 'dev_card'", CardView.class);
        view7f0900d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.devcard();
            }
        });
        target.adContainerBigBanner = Utils.findRequiredViewAsType(source, R.id.adContainerBigBanner, "field 'adContainerBigBanner'", FrameLayout.class);
        // The three social buttons are looked up here only to attach their listeners; their field
        // values come from the socialcards list below.
        view = Utils.findRequiredView(source, R.id.social_btn_insta, "method 'setInsta'");
        view7f090223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setInsta();
            }
        });
        view = Utils.findRequiredView(source, R.id.social_btn_telegram, "method 'setTelegram'");
        view7f090224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTelegram();
            }
        });
        view = Utils.findRequiredView(source, R.id.social_btn_fb, "method 'setFb'");
        view7f090222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setFb();
            }
        });
        // socialcards is built in the order Instagram, Telegram, Facebook, matching the @BindViews
        // order, with any null entries dropped.
        target.socialcards = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.social_btn_insta, "field 'socialcards'", CardView.class),
                Utils.findRequiredViewAsType(source, R.id.social_btn_telegram, "field 'socialcards'", CardView.class),
                Utils.findRequiredViewAsType(source, R.id.social_btn_fb, "field 'socialcards'", CardView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutFragment target = this.target;
        // A second unbind fails at once instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView_about_version = null;
        target.email_card = null;
        target.dev_card = null;
        target.adContainerBigBanner = null;
        target.socialcards = null;

        // Listeners are detached so the kept views no longer reference the fragment through the
        // anonymous listener classes.
        view7f0900eb.setOnClickListener(null);
        view7f0900eb = null;
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f090223.setOnClickListener(null);
        view7f090223 = null;
        view7f090224.setOnClickListener(null);
        view7f090224 = null;
        view7f090222.setOnClickListener(null);
        view7f090222 = null;
    }
}
