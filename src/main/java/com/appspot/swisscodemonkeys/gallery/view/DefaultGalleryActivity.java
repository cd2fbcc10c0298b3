/*
 * Hosts the gallery: a three-column thumbnail grid fed by a paging adapter, a drawer of
 * categories, a search action and an optional search-ad container. A GalleryHandler presenter made
 * by the overridable createPresenter sits between them. The grid adapter loads pages from it and
 * the drawer adapter asks it which row is selected. Clicks, long presses, drawer picks, activity
 * results and new intents are forwarded to it. It drives the screen back through showItems, which
 * refills the drawer, and reload, which restarts the grid load and rebuilds the ad.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import common.AdSizeRules;
import common.DensityUtil;
import common.SCMActionBarActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.search.SearchAdView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.handler.FlagGalleryHandler;
import com.appspot.swisscodemonkeys.gallery.handler.GalleryController;
import com.appspot.swisscodemonkeys.gallery.handler.GalleryHandler;
import com.appspot.swisscodemonkeys.gallery.handler.GalleryTab;
import com.appspot.swisscodemonkeys.search.SearchAdListener;
import com.appspot.swisscodemonkeys.search.SearchAdLoader;
import com.appspot.swisscodemonkeys.search.SearchAds;
import com.appspot.swisscodemonkeys.search.SearchApplication;

import mopub.ads.list.AbstractItemListAdapter;
import mopub.ads.list.ItemList;

import ad.view.ScmAnalytics;

import java.util.List;

public class DefaultGalleryActivity extends SCMActionBarActivity implements GalleryView {
  private static final String TAG = DefaultGalleryActivity.class.getSimpleName();
  /**
   * Taken once when the class is loaded, so every instance of this activity uses the same menu id.
   */
  private static final int searchMenuId = AdSizeRules.getInstance().nextId();

  protected ImageGridAdapter gridAdapter;
  protected ArrayAdapter drawerAdapter;
  protected GridView gridView;
  protected DrawerLayout drawerLayout;
  public GalleryHandler presenter;
  protected ListView drawerList;
  protected FrameLayout adContainer;

  /**
   * The drawer row position matches the category index because showItems adds labels in list
   * order. Refreshing the adapter redraws the row highlights that GalleryItemAdapter reads from
   * the presenter's selection.
   */
  protected final void selectDrawerItem(int pos) {
    presenter.selectCategory(pos);
    drawerAdapter.notifyDataSetChanged();
    drawerLayout.closeDrawer(drawerList);
  }

  @Override public final void showItems(List<GalleryTab> items) {
    drawerAdapter.clear();
    for (GalleryTab category : items) {
      // A non-zero titleResId is a string resource and is shown translated. A titleResId of 0
      // means the category has no resource, so its raw query is shown instead.
      drawerAdapter.add((category.titleResId != 0) ? getResources().getString(category.titleResId) : category.query);
    }
    drawerAdapter.notifyDataSetChanged();
  }

  /**
   * Subclasses can override this to supply another presenter; onCreate calls it before
   * setContentView, so no view has been found yet when it runs.
   */
  public GalleryHandler createPresenter() {
    return new GalleryController(this, this, new FlagGalleryHandler(this));
  }

  @Override public final void reload() {
    // Cancels a running load and clears the loaded items.
    AbstractItemListAdapter adapter = gridAdapter;
    // Only a live task is cancelled. The field is then cleared so the adapter holds no reference
    // to the cancelled task when startLoading runs below.
    if (adapter.loadTask != null && !adapter.loadTask.cancelled.get()) {
      adapter.loadTask.cancel(true);
      adapter.loadTask = null;
    }
    // State is reset to 0 and the next-page marker and item list are cleared before notifying, so
    // the grid redraws with no items before the new load begins.
    adapter.state = 0;
    ItemList itemList = adapter.items;
    itemList.nextPage = null;
    itemList.items.clear();
    adapter.notifyDataSetChanged();
    gridAdapter.startLoading();
    // The ad container is optional; without it only the grid is reloaded.
    if (adContainer != null) {
      String query = presenter.getQuery();
      ViewGroup ad = adContainer;
      ad.removeAllViews();
      // A channel comes only from a SearchApplication; any other Application class yields null.
      String searchChannel =
          getApplication() instanceof SearchApplication
              ? ((SearchApplication) getApplication()).getSearchChannel()
              : null;

      // If either the query or the channel is missing, the plain search view is shown. Only when
      // both are present is a search ad built for the current query.
      if (query == null || searchChannel == null) {
        SearchAds.showSearchView(this, ad, "scmpconf_gallery");
      } else {
        SearchAdLoader sal = new SearchAdLoader(this, ad, "scmpconf_gallery");
        String suffix = com.appbrain.e.a().a("g_suffix", "");

        SearchAdView adView = new SearchAdView(this);
        adView.setAdUnitId("ms-app-pub-0000000000000000");
        adView.setAdSize(new AdSize(320, 70));

        com.google.android.gms.ads.search.b builder = new com.google.android.gms.ads.search.b();
        builder.a(searchChannel);
        builder.d();
        builder.e();
        builder.f();
        builder.h();
        builder.g();
        builder.c();
        builder.b();

        if (query != null) {
          // The suffix is appended with no separator, so a query "cats" with suffix "hd" is sent
          // as "catshd".
          builder.b(query + suffix);
        }

        adView.setAdListener(new SearchAdListener(sal));
        adView.a(builder.a());
        ad.addView(adView, new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      }
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    presenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come first, because both adapters created below take the presenter as their model.
    presenter = createPresenter();

    setContentView(R.layout.galleryActivity);

    gridView = (GridView) findViewById(R.id.grid);
    drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
    drawerList = (ListView) findViewById(R.id.drawerList);
    adContainer = (FrameLayout) findViewById(R.id.adContainer);

    // Must stay equal to the column count that ImageGridAdapter uses for its margins, which is
    // fixed at 3.
    gridView.setNumColumns(3);
    // The spacing is 3 dp converted to pixels; the adapter splits it into per-column margins.
    gridAdapter = new ImageGridAdapter(this, presenter, DensityUtil.dpToPx(3.0f));
    gridView.setAdapter(gridAdapter);
    gridView.setOnScrollListener(gridAdapter.scrollListener);

    drawerAdapter = new GalleryItemAdapter(this, presenter);
    drawerList.setAdapter(drawerAdapter);

    drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
    drawerLayout.setDrawerListener(new DrawerStateListener(this));
    gridView.setOnItemClickListener(new GalleryItemClickListener(this));
    gridView.setOnItemLongClickListener(new GalleryItemLongClickListener(this));

    getSupportActionBar().setHomeAsUpIndicator(R.drawable.drawablePressed);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    // Runs only after the adapters and listeners are wired, so any showItems or reload it triggers
    // finds them in place.
    presenter.onNewIntent(getIntent());

    ScmAnalytics.startTracking(this);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    MenuItemCompat.setShowAsAction(menu.add(Menu.NONE, searchMenuId, 0, R.string.search)
        .setIcon(R.drawable.drawableSelected), MenuItem.SHOW_AS_ACTION_ALWAYS);
    return super.onCreateOptionsMenu(menu);
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    presenter.onNewIntent(intent);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Toggles the drawer. Only a view configured as a drawer may be toggled; isDrawerOpen throws
      // for any other view.
      if (drawerLayout.isDrawerOpen(drawerList)) {
        drawerLayout.closeDrawer(drawerList);
      } else {
        drawerLayout.openDrawer(drawerList);
      }
      return true;
    } else if (item.getItemId() == searchMenuId) {
      // Opens the system search UI with an empty initial query and no app data.
      startSearch("", false, null, false);
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }
}
