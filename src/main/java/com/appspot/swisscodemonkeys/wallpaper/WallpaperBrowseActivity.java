/*
 * Shows wallpapers in a three-column grid driven by a SearchResultsController, next to a sliding
 * panel of categories built from built-in entries and a JSON list kept in preferences. onCreate
 * builds the category list and lets initFromIntent choose the search, then creates the grid
 * adapter with that search; the first onResume loads the grid. Setting a wallpaper goes through
 * startDownload, which shows a progress dialog and downloads to a cache file, then
 * loadBitmapFromFile and onBitmapLoaded, which remembers the wallpaper in clickedWallpaper and
 * launches cropping. onActivityResult applies the crop and sets the wallpaper. clickedWallpaper is
 * saved as protobuf bytes, so the crop result can still find it after the activity is recreated.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.SearchRecentSuggestions;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import ads.core.AdStartup;
import ads.core.ExitAdController;
import analytics.Tracker;

import cmn.Dialogs;
import cmn.RemoteImages;
import cmn.ui.SlidingViewGroup;

import com.appspot.swisscodemonkeys.apps.list.ListConfig;
import com.appspot.swisscodemonkeys.apps.proto.ClientRequest$WallpaperContextData;
import com.appspot.swisscodemonkeys.effects.view.EditImageActivity$CropParameters;
import com.appspot.swisscodemonkeys.image.ImageStore;
import com.appspot.swisscodemonkeys.resources.Drawables;
import com.appspot.swisscodemonkeys.resources.Ids;
import com.appspot.swisscodemonkeys.resources.Layouts;
import com.appspot.swisscodemonkeys.resources.Strings;
import com.appspot.swisscodemonkeys.wallpaper.search.SearchResultsController;
import com.google.protobuf.InvalidProtocolBufferException;

import crop.CropImage;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Presents the list of wallpapers available.
 */
public class WallpaperBrowseActivity extends WallpaperBaseActivity {

  static final String TAG = WallpaperBrowseActivity.class.getSimpleName();
  private WallpaperCropController cropController;
  SlidingViewGroup slidingView;

  private WallpaperGridAdapter wallpaperAdapter;
  private ListView categoryList;
  ArrayAdapter categoryAdapter;
  WallpaperBaseApplication app;
  ProgressDialog progressDialog;

  private BitmapLoader bitmapLoader;
  
  /**
   * Set by the first onResume; until then initFromIntent may install the default search and
   * onNewIntent refreshes the grid itself.
   */
  private boolean loaded = false;
  /**
   * Wallpaper whose crop is pending; set in onBitmapLoaded, read and cleared when the crop result
   * arrives.
   */
  private ClientRequest$WallpaperContextData clickedWallpaper;
  
  protected SearchResultsController searchQuery;
  /**
   * Read from the option preference, default true, and pushed into the searches created in
   * initFromIntent and handleSearchIntent.
   */
  protected boolean optionEnabled;
  private GridView gridView;

  /**
   * Search intents always replace the current search; any other intent installs the default search
   * only before the first load, so it won't override what the user is viewing.
   */
  protected void initFromIntent(Intent intent) {
    if (intent != null) {
      String action = intent.getAction();
      if (Intent.ACTION_SEARCH.equals(action)) {
        handleSearchIntent(intent);
        // On first creation the grid adapter doesn't exist yet; onResume does the first load.
        if (wallpaperAdapter != null) {
          refreshGrid();
        }
        return;
      }
    }

    // Fall back to the default search if nothing has been loaded yet.
    if (!loaded) {
      applySearch(new SearchResultsController(WallpaperStore.get(this)));
      searchQuery.setOptionEnabled(optionEnabled);
    }
  }

  @Override
  public final void applyPreferences(SharedPreferences prefs) {
    super.applyPreferences(prefs);
    optionEnabled = prefs.getBoolean(getResources().getString(Strings.optionPrefKey), true);
  }

  final protected void bindView(View view, ClientRequest$WallpaperContextData wallpaperData) {
    final WallpaperViewHolder viewHolder = (WallpaperViewHolder) view.getTag();
    final String smallUrl = UrlUtils.getUrl(wallpaperData.getWallpaper().getThumbnailPath());
    // The placeholder replaces whatever the view showed before, ahead of the request for the
    // thumbnail at smallUrl.
    viewHolder.imageView.setImageResource(Drawables.placeholder);
    RemoteImages.load(viewHolder.imageView, smallUrl);
    // A view is recorded each time bindView runs for this wallpaper, not once per wallpaper.
    WallpaperStore.get(this).recordView(wallpaperData);
    viewHolder.imageView
        .setOnClickListener(new WallpaperClickListener(this, wallpaperData));
  }

  protected void startDownload(ClientRequest$WallpaperContextData w) {
    app.getWallpaperSize();
    String url = UrlUtils.getUrl(w.getWallpaper().getImagePath());
    File tmpDir;
    // getExternalCacheDir arrived in API level 8; older devices get a directory built by hand
    // under external storage and created with mkdirs.
    if (Build.VERSION.SDK_INT >= 8) {
      tmpDir = getExternalCacheDir();
    } else {
      tmpDir = new File(Environment.getExternalStorageDirectory(),
          "/" + "Android/data/" + getPackageName() + "/");
      tmpDir.mkdirs();
    }
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage(getString(Strings.downloading));
    // Back can't dismiss the dialog; onBitmapLoaded dismisses it once the bitmap is ready.
    progressDialog.setCancelable(false);
    progressDialog.show();
    Downloader downloader = new Downloader();
    // Every download uses the same file name, so each one overwrites the last.
    File outputFile = new File(tmpDir, "download");
    downloader.download(url, outputFile, new DownloadCallback(this, w, outputFile));
  }

  protected final void onBitmapLoaded(ClientRequest$WallpaperContextData w, Bitmap bitmap) {
    // Earlier crop state is cleared, and clickedWallpaper is kept because the crop result only
    // arrives later in onActivityResult.
    cropController.clear();
    clickedWallpaper = w;
    EditImageActivity$CropParameters params = CropLauncher.computeCropParameters(this, bitmap, app.getWallpaperSize());
    System.gc();
    CropLauncher.launch(this, bitmap, w, params);
    Dialogs.dismiss(progressDialog);
  }

  protected final void loadBitmapFromFile(ClientRequest$WallpaperContextData w, File file) {
    // Decodes with the options and size limits set up in onCreate; BitmapLoadCallback receives the
    // result together with w.
    bitmapLoader.load(file, new BitmapLoadCallback(this, w));
  }

  /**
   * Apply the given search to the list.
   */
  protected final void applySearch(SearchResultsController search) {
    // The search is stored even when no adapter exists yet, because onCreate passes searchQuery
    // into the adapter it builds afterwards.
    searchQuery = search;
    if (wallpaperAdapter != null) {
      wallpaperAdapter.setSearch(search);
    }
    if (categoryAdapter != null) {
      // Select the matching category
      String query = search.getQuery();
      // Check if we need to rename a built-in category
      for (BuiltInCategory cat : app.getBuiltInCategories()) {
        // A query equal to a built-in category's enum name is swapped for that category's title,
        // since list items are matched by title.
        String id = cat.type.name();
        if (id.equals(query)) {
          query = cat.title;
        }
      }
      // Treat a null query as empty
      query = query == null ? "" : query.toLowerCase();
      for (int i = 0; i < categoryAdapter.getCount(); i++) {
        CategoryItem item = (CategoryItem) categoryAdapter.getItem(i);
        // Every item is reset, so only items whose title matches without regard to case stay
        // selected; no match leaves none selected.
        item.selected = item.title.equalsIgnoreCase(query);
      }
      categoryAdapter.notifyDataSetChanged();
    }
  }

  protected final void handleSearchIntent(Intent intent) {
    String search = intent.getStringExtra(SearchManager.QUERY);
    SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
        "wallpaper.SuggestionProvider", 1);
    suggestions.saveRecentQuery(search, null);
    try {
      // UTF-8 support is required on every Java platform, so the ignored exception is not expected
      // here.
      Tracker.trackPage("/search?q=" + URLEncoder.encode(search, "UTF-8"));
    } catch (UnsupportedEncodingException ignored) {}
    // Apply the search
    applySearch(SearchResultsController.forQuery(this, search));
    searchQuery.setOptionEnabled(optionEnabled);
  }

  protected final void showDownloadError() {
    Toast.makeText(
        getBaseContext(),
        "Error downloading file. Is your SD-card read-only?",
        Toast.LENGTH_LONG).show();
  }

  @Override
  protected final void setupMenu() {
    super.setupMenu();
    // Picking mode holds for an ACTION_PICK launch or a package name ending in .xmas; it only
    // changes the listener given to the wallpaper menu item.
    boolean pickingMode = Intent.ACTION_PICK.equals(getIntent().getAction())
        || getApplication().getPackageName().endsWith(".xmas");
    if (pickingMode) {
      MenuHelper.addItem(Drawables.menuWallpaperIcon,
          getString(Strings.menuWallpaper),
          new PickWallpaperListener(this), true);
    } else {
      MenuHelper.addItem(Drawables.menuWallpaperIcon,
          getString(Strings.menuWallpaper),
          new ChooseWallpaperListener(this), true);
    }
    MenuHelper.addItem(Drawables.favoritesIcon,
        getString(Strings.favorites),
        new FavoritesMenuListener(this), true);
    MenuHelper.setCollapseListener(new CollapseListener(this));
    super.getActionBarHelper().getActionBar().setIcon(Drawables.actionBarIcon);
    super.getActionBarHelper().getActionBar().setHomeEnabled(false);
    super.getActionBarHelper().getActionBar().update();
  }

  protected final View createWallpaperView() {
    LayoutInflater inflater = getLayoutInflater();
    View view = inflater.inflate(Layouts.wallpaperItem, null);
    WallpaperViewHolder holder = new WallpaperViewHolder();
    holder.imageView = (ImageView) view.findViewById(Ids.wallpaperImage);
    // bindView reads this holder from the tag to reach the image view.
    view.setTag(holder);
    return view;
  }

  protected final void refreshGrid() {
    // Needs wallpaperAdapter, which exists only after onCreate builds it; initFromIntent checks
    // for that before calling here.
    wallpaperAdapter.refresh();
    WallpaperStore.get(this).reload();
  }

  protected String getDefaultCategoryJson() {
    return app.getDefaultCategories();
  }

  protected boolean showBuiltInCategories() {
    return true;
  }

  protected final void openFavorites() {
    Intent intent = new Intent(this, ShowFavoritesActivity.class);
    startActivity(intent);
  }

  protected final void collapsePanel() {
    slidingView.toggle();
  }
 
  @Override
  protected void onActivityResult(int requestCode, int resultCode,
      Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled result returns here, so none of the crop branches below run.
    if (resultCode == RESULT_CANCELED) {
      return;
    }
    switch(requestCode) {
    case 1: // crop request
      if (resultCode == RESULT_OK) {
        // Set the cropped wallpaper
        cropController.apply(CropImage.getCroppedImage());
        // This is where clickedWallpaper is needed, which is why it survives recreation; the
        // wallpaper is then set and recorded as applied.
        WallpaperSetter.apply(this, clickedWallpaper);
        WallpaperStore.get(this).recordApplied(clickedWallpaper);
      } else if (resultCode == 1) { // cropping ran out of memory
        Toast.makeText(this, "Out of memory", Toast.LENGTH_LONG).show();
        // Frees the images held by ImageStore as well as the crop state.
        ImageStore.getInstance().clear();
        cropController.clear();
      } else {
        cropController.clear();
      }
      // Every non-cancelled crop result ends the pending crop.
      clickedWallpaper = null;
      break;
    }
  }

  @Override
  public void onBackPressed() {
    // Back first closes an open category panel and stays in the activity.
    if (slidingView.isOpen()) {
      // If search panel is expanded, close it
      slidingView.close();
      return;
    }

    com.appbrain.b_2.a();
    // finish runs after an exit ad is shown, or when neither an ad nor the exit dialog appears;
    // only a shown exit dialog keeps the activity open.
    if (!ExitAdController.getInstance().maybeShow(WallpaperBrowseActivity.this)) {
      // No exit ad was shown, so try the exit dialog.
      if (cmn.ExitDialog.show(this, PreferenceManager
          .getDefaultSharedPreferences(this),
          cmn.ExitDialogOptions.create(this))) {
        // Exit dialog is shown, don't finish activity.
        return;
      }
    }
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    com.appbrain.b_2.a(this);
    AdStartup.init();
    
    if (savedInstanceState != null) {
      // Restores a crop that was pending when the activity was destroyed; bytes that don't parse
      // leave clickedWallpaper null.
      if (savedInstanceState.containsKey("EXTRA_CLICKED_WALLPAPER")) {
        try {
          clickedWallpaper = ClientRequest$WallpaperContextData.parseFrom(savedInstanceState.getByteArray(
              "EXTRA_CLICKED_WALLPAPER"));
        } catch (InvalidProtocolBufferException e) {
          // Leave no clicked wallpaper
        }
      }
    }

    app = (WallpaperBaseApplication) getApplication();
    cropController = app.getCropController();
    
    BitmapLoader loader = new BitmapLoader();
    BitmapFactory.Options options = BitmapLoader.createOptions();
    // RGB_565 takes two bytes per pixel instead of four; the limits are the wallpaper size and a
    // quarter of it, e.g. a size of 1001 gives 1001 and 250 after integer division.
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    loader.setOptions(options);
    loader.setMaxSize(app.getWallpaperSize());
    loader.setMinSize(app.getWallpaperSize() / 4);
    bitmapLoader = loader;

    setContentView(Layouts.wallpaperBrowse);
    optionEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
        getResources().getString(Strings.optionPrefKey), true);

    categoryList = (ListView) findViewById(Ids.categoryList);

    List<CategoryItem> categories = new ArrayList<CategoryItem>();

    if (showBuiltInCategories()) {
      for (BuiltInCategory cat : app.getBuiltInCategories()) {
        categories.add(
            new CategoryItem(cat.title, new BuiltInCategoryListener(this, cat)));
      }
    }
    
    try {
      // papercats holds a flat array of title and query pairs, e.g. ["Cats","cat","Sea","ocean"]
      // gives two categories; when it is unset, the application's default JSON is used.
      JSONArray catArray = new JSONArray(PreferenceManager.getDefaultSharedPreferences(this).getString("papercats",
          getDefaultCategoryJson()));
      // In an odd-length array, getString(i + 1) throws on the last title, so only that incomplete
      // pair is dropped.
      for (int i = 0; i < catArray.length(); i += 2) {
        JsonCategory cat = new JsonCategory();
        cat.title = catArray.getString(i);
        cat.query = catArray.getString(i + 1);
        categories.add(new CategoryItem(cat.title, new JsonCategoryListener(this, cat)));
      }
    } catch (JSONException e) {
      // Keep the categories read so far
    }

    categoryAdapter = new CategoryAdapter(this, this, categories);
    categoryList.setAdapter(categoryAdapter);
    categoryList.setOnItemClickListener(new CategoryItemClickListener(this));

    // Must run before the grid adapter is built, because the adapter takes searchQuery;
    // wallpaperAdapter is still null here, so initFromIntent doesn't refresh.
    initFromIntent(getIntent());

    wallpaperAdapter = new WallpaperGridAdapter(this,
        new ListConfig(), adapterSource, searchQuery);
    gridView = (GridView) findViewById(Ids.wallpaperGrid);
    gridView.setNumColumns(3);
    gridView.setAdapter(wallpaperAdapter);
    gridView.setOnScrollListener(wallpaperAdapter.getScrollListener());
    onViewsCreated();

    slidingView = (SlidingViewGroup) findViewById(Ids.slidingPanel);
    slidingView.setStateChangeListener(new SlidingStateListener(this));
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    initFromIntent(intent);
    // Until the first load the grid is refreshed here for any intent; once loaded, only search
    // intents refresh it, inside initFromIntent.
    if (!loaded) {
      refreshGrid();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The first resume triggers the initial load; later resumes leave the grid as it is.
    if (!loaded) {
      loaded = true;
      refreshGrid();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    if (clickedWallpaper != null) {
      // onCreate parses these protobuf bytes back, so a crop result after recreation still knows
      // its wallpaper.
      outState.putByteArray("EXTRA_CLICKED_WALLPAPER", clickedWallpaper.toByteArray());
    }
    super.onSaveInstanceState(outState);
  }
}
