/*
 * Shows all wallpaper categories in a vertical list that the toolbar search box filters as the
 * user types. It creates a Presenter with itself as WallCatViews and requests categories with
 * "main" when the view is created and again from the retry button. Its view callbacks switch
 * between a shimmer, the list and an error panel. The options menu also offers the premium dialog
 * to users whom MainActivity.session does not report as purchased.
 */
package com.renrator.islamicwallpapers.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.activities.MainActivity;
import com.renrator.islamicwallpapers.adapter.WallCatAdapter;
import com.renrator.islamicwallpapers.models.WallCat;
import com.renrator.islamicwallpapers.utils.Methods;
import com.renrator.islamicwallpapers.utils.Presenter;
import com.renrator.islamicwallpapers.views.WallCatViews;

import java.util.List;

public class WallCatFragment extends Fragment implements WallCatViews {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_internet)
    RelativeLayout no_internet;
    @BindView(R.id.Retrybtn)
    Button Retrybtn;
    @BindView(R.id.txtErorMsg)
    TextView txtErorMsg;
    @BindView(R.id.shimmerloading)
    LinearLayout shimmerloading;
    /**
     * Replaced on each setWallCat and null until the first result arrives, which the search
     * listener checks for.
     */
    WallCatAdapter wallCatAdapter;
    Presenter presenter;
    /**
     * Kept in a field so the query listener can clear its focus on submit.
     */
    SearchView searchView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_wall_cat, container, false);
        ButterKnife.bind(this, rootView);
        if (getContext() != null) {
            Methods.getActionBar(getContext()).setTitle(getString(R.string.app_name));
            presenter = new Presenter(this);
        }
        // This screen passes "main" where HomeFragment passes "home".
        presenter.getWallCat("main");
        // Without this call, onCreateOptionsMenu, and with it the search box, is never set up for
        // this fragment.
        setHasOptionsMenu(true);
        return rootView;
    }

    @OnClick(R.id.Retrybtn)
    void retry() {
        // While offline nothing is requested, and the error panel stays as it was.
        if (getContext() != null) {
            if (Methods.isNetworkAvailable(getContext())) {
                presenter.getWallCat("main");
            }
        }
    }

    @Override
    public void showLoading() {
        // Loading hides both the list and the error panel, so a retry shows the shimmer alone.
        recyclerView.setVisibility(View.GONE);
        shimmerloading.setVisibility(View.VISIBLE);
        no_internet.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        recyclerView.setVisibility(View.VISIBLE);
        shimmerloading.setVisibility(View.GONE);
        no_internet.setVisibility(View.GONE);
    }

    @Override
    public void setWallCat(List<WallCat> wallCatList) {
        // A new layout manager and adapter are installed on each result; setting the adapter is
        // enough to show the list, so no notify call follows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Flag 1 is used here and 0 in HomeFragment's horizontal row.
        wallCatAdapter = new WallCatAdapter(getActivity(), wallCatList, 1);
        recyclerView.setAdapter(wallCatAdapter);
    }

    @Override
    public void onErrorLoading(String type) {
        // Guarded because getString requires an attached fragment. The type argument is unused;
        // the message depends only on whether a network is available now.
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
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (getContext() != null) {
            menu.clear();
            inflater.inflate(R.menu.menu_main, menu);
            // The search box is configured only when both the SearchManager and the hosting
            // activity exist; otherwise it is shown but not wired.
            SearchManager searchManager = (SearchManager) getContext().getSystemService(Context.SEARCH_SERVICE);
            searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

            if (searchManager != null && getActivity() != null) {
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Each keystroke has already filtered the list, so submit only clears
                        // focus to end editing, and returning true marks the query as handled.
                        searchView.clearFocus();
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Text can change before the first categories arrive, while the adapter is
                        // still null. The filter runs on every change, so typing "ab" filters
                        // twice, first for "a" and then for "ab".
                        if (wallCatAdapter != null)
                            wallCatAdapter.getFilter().filter(newText);
                        return true;
                    }
                });
            }
            // Remove-ads is hidden for purchasers; for everyone else a tap opens the premium
            // dialog and returns false, which leaves the click unconsumed.
            MenuItem remove_ads = menu.findItem(R.id.action_remove_ads);
            if(MainActivity.session.isUserPurchased()) remove_ads.setVisible(false);
            else {
                remove_ads.setVisible(true);
                remove_ads.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Methods.showPremiumDialog(getActivity());
                        return false;
                    }
                });
            }

            super.onCreateOptionsMenu(menu, inflater);
        }
    }
}
