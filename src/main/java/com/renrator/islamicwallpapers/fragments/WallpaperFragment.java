/*
 * Shows a two-column grid of wallpapers chosen by the fragment arguments: one category's
 * wallpapers, the saved favourites, or the latest ones. onCreateView binds the views, creates a
 * Presenter with this fragment as its view and starts a load. The presenter reports back through
 * showLoading, hideLoading, onErrorLoading and setWallpaper, which switch between the list, the
 * progress bar and the error panel. The retry button repeats the load once the network is
 * available. The options menu hides search and shows remove-ads only to users without a purchase.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.activities.MainActivity;
import com.renrator.islamicwallpapers.adapter.WallpaperAdapter;
import com.renrator.islamicwallpapers.models.Wallpaper;
import com.renrator.islamicwallpapers.utils.Config;
import com.renrator.islamicwallpapers.utils.Methods;
import com.renrator.islamicwallpapers.utils.Prefs;
import com.renrator.islamicwallpapers.utils.Presenter;
import com.renrator.islamicwallpapers.views.WallpaperViews;

import java.util.List;

public class WallpaperFragment extends Fragment implements WallpaperViews {

    /**
     * This adapter is rebuilt on each setWallpaper call, so it always wraps the most recent list.
     */
    WallpaperAdapter wallpaperAdapter;
    Presenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ProgressBar)
    ProgressBar ProgressBar;
    @BindView(R.id.no_internet)
    RelativeLayout no_internet;
    @BindView(R.id.Retrybtn)
    Button Retrybtn;
    @BindView(R.id.txtErorMsg)
    TextView txtErorMsg;
    @BindView(R.id.emptyList)
    LinearLayout emptyList;

    public WallpaperFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        // Binding and then creating the presenter must both happen before initWall, because
        // initWall calls the presenter and the favourites branch touches the bound views.
        ButterKnife.bind(this, view);

        presenter = new Presenter(this);
        initWall();
        // This makes the system call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        return view;
    }


    @OnClick(R.id.Retrybtn)
    void retry() {

        // With no context or no connection the tap does nothing, and the error panel stays as it
        // is.
        if (getContext() != null) if (Methods.isNetworkAvailable(getContext())) {
            initWall();
        }
    }

    /**
     * The load is chosen from the arguments. Type "Category" loads by the int "id" and puts
     * "title" in the action bar, and type "Fav" reads the saved id string. Any other type, a
     * missing "type" key or no arguments at all loads the latest wallpapers, capped by
     * Config.LATEST_WALLPAPER_LIMIT. For example, arguments type="Category", id=3 lead to
     * getWallByCat(3).
     */
    private void initWall() {
        Bundle arg = getArguments();
        if (arg != null) {
            if (arg.containsKey("type")) {
                // The "" default keeps equals from being called on null when "type" has no string
                // value.
                if (arg.getString("type", "").equals("Category")) {
                    presenter.getWallByCat(arg.getInt("id"));
                    Methods.getActionBar(getContext()).setTitle(arg.getString("title"));
                } else if (arg.getString("type", "").equals("Fav")) {
                    Methods.getActionBar(getContext()).setTitle(getString(R.string.title_fav));

                    // The "" default means that with no stored value the empty-list view is shown
                    // below.
                    String fav_id = Prefs.getPreference(getContext(), "PREFS", "fav_id", "");
                    Toast.makeText(getContext(),fav_id, Toast.LENGTH_SHORT).show();

                    if (fav_id != null) {
                        // A lone comma or an empty string counts as no favourites, so the empty
                        // view appears and the presenter is not called. Any other value is passed
                        // to getFavWallpapers unchanged.
                        if (fav_id.equals(",")) {
                            emptyList.setVisibility(View.VISIBLE);
                        } else if (fav_id.isEmpty()) {
                            emptyList.setVisibility(View.VISIBLE);
                        } else {
                            presenter.getFavWallpapers(fav_id);
                        }
                    } else {
                        emptyList.setVisibility(View.VISIBLE);
                    }
                } else {
                    presenter.getLatestWallpapers(Config.LATEST_WALLPAPER_LIMIT);
                    Methods.getActionBar(getContext()).setTitle(getString(R.string.latest_wallpaper));
                }
            } else {
                presenter.getLatestWallpapers(Config.LATEST_WALLPAPER_LIMIT);
                Methods.getActionBar(getContext()).setTitle(getString(R.string.latest_wallpaper));
            }
        } else {
            presenter.getLatestWallpapers(Config.LATEST_WALLPAPER_LIMIT);
            Methods.getActionBar(getContext()).setTitle(getString(R.string.latest_wallpaper));
        }
    }

    /**
     * Hides the list and any earlier error panel while a load runs.
     */
    @Override
    public void showLoading() {
        recyclerView.setVisibility(View.GONE);
        ProgressBar.setVisibility(View.VISIBLE);
        no_internet.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        recyclerView.setVisibility(View.VISIBLE);
        ProgressBar.setVisibility(View.GONE);
        no_internet.setVisibility(View.GONE);
    }

    /**
     * The presenter's message is not shown. The text depends only on whether the network is up
     * when the error arrives, and nothing changes if the fragment has no context.
     */
    @Override
    public void onErrorLoading(String message) {
        if (getContext() != null) {
            String st;
            if (!Methods.isNetworkAvailable(getContext())) {
                st = getString(R.string.check_internet);
            } else {
                st = getString(R.string.try_again);
            }
            txtErorMsg.setText(st);
            no_internet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setWallpaper(List<Wallpaper> wallpaperList) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        wallpaperAdapter = new WallpaperAdapter(wallpaperList, getActivity());
        recyclerView.setAdapter(wallpaperAdapter);
        wallpaperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (getContext() != null) {
            // Clearing first removes any items already in the menu before menu_main is inflated
            // again.
            menu.clear();
            inflater.inflate(R.menu.menu_main, menu);

            MenuItem search = menu.findItem(R.id.action_search);
            search.setVisible(false);
            MenuItem remove_ads = menu.findItem(R.id.action_remove_ads);
            // The purchase state is read from MainActivity's static session each time the menu is
            // built. The listener returns false, so the click is not consumed and
            // onOptionsItemSelected still receives the item.
            if (MainActivity.session.isUserPurchased()) {
                remove_ads.setVisible(false);
            } else {
                remove_ads.setVisible(true);
                remove_ads.setOnMenuItemClickListener(item -> {
                    Methods.showPremiumDialog(getActivity());
                    return false;
                });
            }
            super.onCreateOptionsMenu(menu, inflater);
        }
    }


}
