/*
 * Builds the home screen from three remote lists: a slider, a horizontal row of categories and a
 * horizontal row of the latest wallpapers. It passes itself to Presenter as both HomeDashViews and
 * WallpaperViews. It requests all three lists when the view is created and again from the retry
 * button, and its interface callbacks render shimmer placeholders, an error panel or filled
 * adapters. The options menu hides search and offers a premium dialog, and a native ad is shown
 * through AdsManager on start and resume and released on pause and destroy. Users whom
 * MainActivity.session reports as purchased get no remove-ads item and a hidden ad container.
 */
package com.renrator.islamicwallpapers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.activities.MainActivity;
import com.renrator.islamicwallpapers.adapter.SliderAdapter;
import com.renrator.islamicwallpapers.adapter.WallCatAdapter;
import com.renrator.islamicwallpapers.adapter.WallpaperAdapter;
import com.renrator.islamicwallpapers.models.WallCat;
import com.renrator.islamicwallpapers.models.Wallpaper;
import com.renrator.islamicwallpapers.utils.AdsManager;
import com.renrator.islamicwallpapers.utils.Config;
import com.renrator.islamicwallpapers.utils.Methods;
import com.renrator.islamicwallpapers.utils.Presenter;
import com.renrator.islamicwallpapers.views.HomeDashViews;
import com.renrator.islamicwallpapers.views.WallpaperViews;
import com.facebook.ads.NativeAdLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

public class HomeFragment extends Fragment implements HomeDashViews, WallpaperViews {
    @BindView(R.id.sliderView)
    SliderView sliderView;
    @BindView(R.id.slider_shimmer)
    FrameLayout slider_shimmer;
    @BindView(R.id.recyclerView_cat)
    RecyclerView recyclerView_cat;
    @BindView(R.id.recyclerView_wall)
    RecyclerView recyclerView_wall;
    @BindView(R.id.no_internet)
    RelativeLayout no_internet;
    @BindView(R.id.Retrybtn)
    Button Retrybtn;
    @BindView(R.id.txtErorMsg)
    TextView txtErorMsg;
    @BindView(R.id.cat_recent_shimmer)
    LinearLayout cat_recent_shimmer;
    @BindView(R.id.wall_recent_shimmer)
    LinearLayout wall_recent_shimmer;
    @BindView(R.id.view_all_cat)
    TextView view_all_cat;
    @BindView(R.id.adContainerNative)
    FrameLayout adContainerNative;
    @BindView(R.id.adContainerViewNativeFB)
    NativeAdLayout adContainerViewNativeFB;

    /**
     * Both adapters are replaced on every data callback rather than updated in place.
     */
    WallCatAdapter wallCatAdapter;
    WallpaperAdapter wallpaperAdapter;
    Presenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Views are bound before the presenter is created and asked for data, so the callbacks
        // find non-null fields.
        ButterKnife.bind(this, rootView);
        Methods.getActionBar(getContext()).setTitle(getString(R.string.app_name));
        presenter = new Presenter(this, this);
        // Slider is requested with 1, categories with "home" and latest wallpapers with
        // Config.LATEST_WALLPAPER_LIMIT; retry repeats exactly these arguments.
        presenter.getslider(1);
        presenter.getWallCat("home");
        presenter.getLatestWallpapers(Config.LATEST_WALLPAPER_LIMIT);

        // Without this call onCreateOptionsMenu below is never invoked for this fragment.
        setHasOptionsMenu(true);
        /*for no ads when user premium purchase*/
        if(MainActivity.session.isUserPurchased()) adContainerNative.setVisibility(View.GONE);
        return rootView;
    }

    @OnClick(R.id.Retrybtn)
    void retry() {
        // While offline nothing is requested, so the error panel from onErrorLoading stays in
        // place; only hideLoading hides it.
        if (getContext() != null) {
            if (Methods.isNetworkAvailable(getContext())) {
                presenter.getslider(1);
                presenter.getWallCat("home");
                presenter.getLatestWallpapers(Config.LATEST_WALLPAPER_LIMIT);
            }
        }
    }

    @OnClick(R.id.view_all_cat)
    void setView_all_cat() {
        // Swaps in the full category screen; WallCatFragment creates its own presenter and loads
        // categories with "main".
        Methods.displaySelectedFragment(new WallCatFragment());
    }

    @Override
    public void showLoading() {
        // Unlike hideLoading, this does not touch no_internet, so an earlier error panel stays
        // visible while a retry loads.
        slider_shimmer.setVisibility(View.VISIBLE);
        cat_recent_shimmer.setVisibility(View.VISIBLE);
        wall_recent_shimmer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        slider_shimmer.setVisibility(View.GONE);
        no_internet.setVisibility(View.GONE);
        cat_recent_shimmer.setVisibility(View.GONE);
        wall_recent_shimmer.setVisibility(View.GONE);
    }

    @Override
    public void onErrorLoading(String type) {
        // getString needs an attached fragment, so errors that arrive after detachment are
        // ignored. The type argument is not used: offline gives check_internet, and anything else
        // gives try_again.
        if (getContext() != null) {
            String msg = getString(R.string.try_again);
            if (!Methods.isNetworkAvailable(getContext())) {
                msg = getString(R.string.check_internet);
            }
            txtErorMsg.setText(msg);
            no_internet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setWallpaper(List<Wallpaper> wallpapers) {
        // Each call installs a fresh horizontal layout manager and adapter, so a later result,
        // such as one after retry, replaces the whole row.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_wall.setLayoutManager(mLayoutManager);
        recyclerView_wall.setHasFixedSize(true);
        recyclerView_wall.setItemAnimator(new DefaultItemAnimator());
        wallpaperAdapter = new WallpaperAdapter(wallpapers, getActivity());
        recyclerView_wall.setAdapter(wallpaperAdapter);
        wallpaperAdapter.notifyDataSetChanged();
    }

    @Override
    public void setWallCatRecent(List<WallCat> wallCatRecentList) {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_cat.setLayoutManager(mLayoutManager);
        recyclerView_cat.setHasFixedSize(true);
        recyclerView_cat.setItemAnimator(new DefaultItemAnimator());
        // The third argument is 0 here and 1 in WallCatFragment's vertical list.
        wallCatAdapter = new WallCatAdapter(getActivity(), wallCatRecentList, 0);
        recyclerView_cat.setAdapter(wallCatAdapter);
        wallCatAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSlider(List<Wallpaper> sliderList) {
        SliderAdapter sliderAdapter = new SliderAdapter(getContext());
        //set data in slider adapter
        sliderAdapter.renewItems(sliderList, Config.SLIDER_LIMIT);
        sliderView.setSliderAdapter(sliderAdapter);
        sliderAdapter.notifyDataSetChanged();
        sliderView.startAutoCycle();
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        // An empty list makes the slider shimmer visible again, so the placeholder shows in place
        // of an empty slider area.
        if(sliderList.isEmpty())
        {
            slider_shimmer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (getContext() != null) {
            // Clearing first drops items added by the activity or another fragment, so only
            // menu_main is shown; search is hidden here, while WallCatFragment wires it to its
            // adapter.
            menu.clear();
            inflater.inflate(R.menu.menu_main, menu);
            menu.findItem(R.id.action_search).setVisible(false);
            MenuItem remove_ads = menu.findItem(R.id.action_remove_ads);
            if(MainActivity.session.isUserPurchased()) remove_ads.setVisible(false);
            else {
                remove_ads.setVisible(true);
                remove_ads.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Methods.showPremiumDialog(getActivity());
                        // Returning false leaves the click unconsumed, so normal menu item
                        // handling still runs after the dialog opens.
                        return false;
                    }
                });
            }
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * Called from both onStart and onResume, so on first display showNativeAd is called twice.
     */
    private void updateAds() {
        AdsManager.showNativeAd(getActivity(), adContainerNative, adContainerViewNativeFB);
    }

    @Override
    public void onStart() {
        super.onStart();
        updateAds();
    }

    @Override
    public void onPause() {
        super.onPause();
        // destroyNativeAds takes no arguments, so whatever it releases is not passed in from this
        // fragment.
        AdsManager.destroyNativeAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateAds();
    }

    @Override
    public void onDestroy() {
        // Native ads are released before the fragment's own teardown in super.onDestroy.
        AdsManager.destroyNativeAds();
        super.onDestroy();
    }
}
