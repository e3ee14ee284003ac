/*
 * Runs the home screen: a two-column grid of albums plus a floating action menu for camera
 * capture, library import, document picking, album creation and gallery management. onCreate
 * inflates the binding, requests media, camera and location permissions, sizes the grid spacing
 * from screen density, hands GetAlbumsCoroutine and DashboardInitiateCoroutine to p8.a_2.e, and
 * registers a receiver for the media-updated broadcast. The static helpers take the activity as a
 * parameter so callback objects such as PermissionCallback can drive it; they share albumList,
 * mediaList, defaultAlbum and loadingCount. fetchMediaPage chains paged requests, and each chain
 * ends by decrementing loadingCount and calling finishLoading, which does its wrap-up only once
 * the count is at or below zero. onResume uses two stored dates to decide when to show
 * RatingDialog.
 */
package com.bravelor.app.home;

import permissions.PermissionResultHandler;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import app.album.callbacks.DialogRunnable;
import app.album.callbacks.SelectionRunnable;
import app.list.AlbumAdapter2;
import app.analytics2.CrashlyticsEventSink;
import app.api.MediaApi;
import app.base.BaseActivity;
import app.home.callbacks.ActivityResultHandler;
import app.home.callbacks.AlbumClickHandler;
import app.home.callbacks.AlbumClickHandler2;
import app.home.callbacks.AlbumCountsFetcher;
import app.home.callbacks.ApiCallCounterCoroutine;
import app.home.callbacks.ApiCallCounterJob;
import app.home.callbacks.DashboardEventListener;
import app.home.callbacks.DashboardInitiateCoroutine;
import app.home.callbacks.DashboardResultCallback;
import app.home.callbacks.GetAlbumsCoroutine;
import app.home.callbacks.ShareAlbumRunnable;
import app.home.callbacks.UpdateMediaCoroutine;
import app.databinding.MainBindingBase;
import app.events.DashboardResultHandler;
import app.events.SplashResultHandler;
import app.gallery2.GalleryResultHandler;
import app.gallery.DropListener;
import app.gallery.PathUtils;
import app.gallery.PrefsHelper;
import app.media2.MediaWorker;
import ui.GridSpacingDecoration;
import app.dialogs.RatingDialog;

import com.bravelor.app.R;
import com.bravelor.app.Test.GalleryActivity;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.AlbumMediaCount;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.data.beans.MediaPage;
import com.bravelor.app.data.beans.MediaPagePosition;
import com.bravelor.app.data.beans.MediaResp;


import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.GlobalScope;
import kotlin.text.StringsKt;

/** @noinspection WeakerAccess*/
public final class DashboardActivity extends BaseActivity {
    /**
     * Number of loads still running. fetchMediaPage decrements it on every terminal outcome, and
     * finishLoading acts only when it is zero or below.
     */
    public int loadingCount;

    /**
     * Assigned in onCreate before setContentView. Any getBinding() call made before that point
     * returns null.
     */
    public MainBindingBase binding;

    /**
     * Rebuilt by setupAlbumAdapter on each call, always over the albumList reference current at
     * that moment.
     */
    public AlbumAdapter2 albumAdapter;
    /**
     * Replaced with a new MediaWorker(5) on every capture launch, so getCamHelper returns the
     * worker built for the latest launch.
     */
    public MediaWorker camHelper;
    /**
     * Filled by setDefaultAlbum. Both capture launchers dereference its identifier, so it must be
     * set before either launcher runs.
     */
    public AlbumData defaultAlbum;
    /**
     * These two request codes are passed to requestCameraPermissions and compared in
     * PermissionCallback, so the two values must stay distinct.
     */
    public final int videoCaptureRequest = 592;
    public final int imageCaptureRequest = 594;

    public static final int defaultValue = 0;

    /**
     * Registered in onCreate and unregistered in onDestroy. It reacts only to the media-updated
     * action, and only after albumList has been built.
     */
    public final BroadcastReceiver mediaUpdateReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // A null intent yields a null action, so the equals check fails and the broadcast
                // is ignored.
                if ("com.bravelor.app.mediaupdated".equals(intent != null ? intent.getAction() : null)) {
                    Log.e("broadcast", "reeved");
                    DashboardActivity dashboardActivity = DashboardActivity.this;

                    // The album id extra is compared against every album's identifier below.
                    String stringExtra = intent.getStringExtra("albumId");
                    intent.getStringExtra("identifier");
                    ArrayList<AlbumData> albums = dashboardActivity.albumList;
                    // Broadcasts that arrive before sortAlbums has built the list, or while the
                    // list is empty, are dropped.
                    if (albums == null) return;
                    int lastIndex = albums.size() - 1;
                    if (lastIndex < 0) return;
                    int currentIndex = 0;
                    // Walks indexes 0 through lastIndex inclusive. For example, with three albums
                    // it visits 0, 1 and 2 and returns after index 2.
                    while (true) {
                        ArrayList<AlbumData> albums2 = dashboardActivity.albumList;
                        AlbumData arrayItem = albums2.get(currentIndex);

                        // The comparison is case-sensitive. StringsKt.equals treats two nulls as
                        // equal, so a missing extra matches an album whose identifier is null.
                        if (StringsKt.equals(stringExtra, arrayItem.getIdentifier(), false)) {
                            // The loop keeps going after a match, so every album with an equal
                            // identifier gets its own UpdateMediaCoroutine, along with that
                            // album's index in albumList.
                            p8.a_2.e(GlobalScope.INSTANCE, null, new UpdateMediaCoroutine(dashboardActivity, stringExtra, arrayItem, currentIndex, null), 3);
                        }
                        if (currentIndex == lastIndex) return;
                        currentIndex++;
                    }
                }
            }
        };

    /**
     * Runs only when hasMediaPermissions passes. It builds an intent with buildImageCaptureIntent
     * for the default album's identifier and launches it on videoLauncher, whose result reaches
     * CrashlyticsEventSink.
     */
    public static final void launchVideoCapture(DashboardActivity dashboard) {
        if (dashboard.hasMediaPermissions(dashboard)) {
            dashboard.camHelper = new MediaWorker(5);

            ActivityResultLauncher<Intent> launcher = dashboard.videoLauncher;
            MediaWorker w = dashboard.getCamHelper();
            String itemIdentifier = dashboard.getDefaultAlbum().getIdentifier();

            Intent itemCapture = w.buildImageCaptureIntent(dashboard, itemIdentifier);
            launcher.launch(itemCapture);
        }
    }

    /**
     * Same gate as launchVideoCapture. Here the intent comes from buildVideoCaptureIntent and goes
     * to imageLauncher, whose result reaches SplashResultHandler(this, 2).
     */
    public static final void launchImageCapture(DashboardActivity dashboard) {
        if (dashboard.hasMediaPermissions(dashboard)) {
            dashboard.camHelper = new MediaWorker(5);
            ActivityResultLauncher<Intent> launcher = dashboard.imageLauncher;
            MediaWorker w = dashboard.getCamHelper();
            String itemIdentifier = dashboard.getDefaultAlbum().getIdentifier();
            Intent itemCapture = w.buildVideoCaptureIntent(dashboard, itemIdentifier);
            launcher.launch(itemCapture);
        }
    }

    // properties
    public final ActivityResultLauncher<Intent> galleryMgtLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DashboardResultCallback(this));

    /**
     * All launchers are registered in field initializers, which run at construction.
     * registerForActivityResult must be called before the activity reaches STARTED, so moving
     * these registrations into onResume or a click handler would throw.
     */
    public final ActivityResultLauncher<Intent> createAlbumLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultHandler(this));

    public final ActivityResultLauncher<Intent> pickerLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DashboardResultHandler(this));

    /**
     * Launched by startLibraryActivity. Its result goes to ActivityResultHandler(this, 0).
     */
    public final ActivityResultLauncher<Intent> libraryLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));

    public final ActivityResultLauncher<Intent> videoLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CrashlyticsEventSink(this));


    public final ActivityResultLauncher<Intent> imageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SplashResultHandler(this, 2));

    /**
     * Receives the data of every page fetchMediaPage loads. No method in this class clears it, and
     * finishLoading checks its size to decide whether to start ApiCallCounterJob.
     */
    public ArrayList<MediaData> mediaList = new ArrayList<>();
    /**
     * Null until sortAlbums assigns a new list. refreshAlbumCounts and setupAlbumAdapter
     * dereference it without a null check.
     */
    public ArrayList<AlbumData> albumList;

    /**
     * Reads the JSON stored under the preference key "shared_ablum", spelled as stored. When that
     * JSON has an albumId, it posts ShareAlbumRunnable to the UI thread.
     */
    public final void loadSharedAlbum() {
        try {
            Log.e("Check", "Shared album");
            CharSequence preference = PrefsHelper.getString(this, "shared_ablum");
            // A null or empty preference skips parsing, so no JSONException can arise from an
            // absent value.
            if (!(preference == null || preference.length() == 0)) {
                JSONObject preferenceObject = new JSONObject(PrefsHelper.getString(this, "shared_ablum"));
                if (preferenceObject.has("albumId")) {
                    String albumId = preferenceObject.getString("albumId");
                    // getString throws JSONException if albumName, coverName or sharedToken is
                    // missing, even when albumId is present.
                    String itemAblum = preferenceObject.getString("albumName");
                    String itemAlbum = preferenceObject.getString("coverName");
                    String itemAlbumCover = preferenceObject.getString("sharedToken");
                    Log.e("Shared Album", "AID::" + albumId + "  ANAME::" + itemAblum);
                    // Argument order is album name, album id, cover name, then shared token. The
                    // local variable names do not follow that order, so check it when editing.
                    runOnUiThread(new ShareAlbumRunnable(this, itemAblum, albumId, itemAlbum, itemAlbumCover));
                }
            }
        } catch (JSONException e) {
            // Malformed stored JSON surfaces as an unchecked exception on the calling thread.
            throw new RuntimeException(e);
        }
    }

    /**
     * Chooses the storage permissions by API level and adds CAMERA. The callback handed to the
     * permission handler, when run, calls checkAddItemAllowed with a ResultCallback that carries
     * requestCode.
     */
    public final void requestCameraPermissions(final int requestCode) {
        String p1;
        String p2;

        // API 33 is the level where READ_MEDIA_IMAGES and READ_MEDIA_VIDEO take over from the
        // external-storage permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            p1 = "android.permission.READ_MEDIA_IMAGES";
            p2 = "android.permission.READ_MEDIA_VIDEO";
        } else {
            p1 = "android.permission.WRITE_EXTERNAL_STORAGE";
            p2 = "android.permission.READ_EXTERNAL_STORAGE";
        }
        String[] permissions = new String[]{p1, p2, "android.permission.CAMERA"};

        getRequestPermissionHandler().requestPermissions(this, permissions, requestCode, (() -> { checkAddItemAllowed(1, new ResultCallback(this, requestCode)); }));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Log.e("first", "create");

        LayoutInflater inflater = getLayoutInflater();
        // The binding must exist before setContentView and before any getBinding() call below.
        MainBindingBase itemBindingObj = MainBindingBase.inflate(inflater);

        binding = itemBindingObj;

        setContentView(getBinding().getRoot());

        String p1;
        String p2;

        if (Build.VERSION.SDK_INT >= 33) {
            p1 = "android.permission.READ_MEDIA_IMAGES";
            p2 = "android.permission.READ_MEDIA_VIDEO";
        } else {
            p1 = "android.permission.WRITE_EXTERNAL_STORAGE";
            p2 = "android.permission.READ_EXTERNAL_STORAGE";
        }

        // This startup request also asks for both location permissions and uses request code 102,
        // which matches neither capture code.
        String[] list = new String[]{p1, p2, "android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        getRequestPermissionHandler().requestPermissions(this, list, 102, new PermissionResultHandler());

        getBinding().actionMenu.setClosedOnTouchOutside(true);
        // The grid has two columns. The spacing below is 25 pixels at 160 dpi, scaled linearly
        // with screen density.
        final GridLayoutManager gridLayoutMgr = new GridLayoutManager(this, 2);
        getBinding().foldersList.setLayoutManager(gridLayoutMgr);

        int dp5 = 25;

        Resources itemResources = getResources();
        DisplayMetrics itemDisplayMetrics = itemResources.getDisplayMetrics();

        int itemSpacing = 160;
        int i = itemDisplayMetrics.densityDpi;
        // The division is done in floating point: 480 dpi gives 3 * 25 = 75, 240 dpi gives
        // 1.5 * 25 = 37, and 120 dpi gives 0.75 * 25 = 18.
        int i2 = (int) (i / (float) itemSpacing * dp5);
        getBinding().foldersList.addItemDecoration(new GridSpacingDecoration(i2));

        kotlinx.coroutines.GlobalScope r02 = GlobalScope.INSTANCE;
        // Album loading is handed to p8.a_2.e before the receiver is registered.
        p8.a_2.e(r02, null, new GetAlbumsCoroutine(this, null), 3);
        IntentFilter itemFilter = new IntentFilter();
        itemFilter.addAction("com.bravelor.app.mediaupdated");
        // This registration is paired with the unregisterReceiver call in onDestroy. Unregistering
        // a receiver that was never registered throws IllegalArgumentException, so the two calls
        // must stay together.
        registerReceiver(mediaUpdateReceiver, itemFilter);

        p8.a_2.e(r02, null, new DashboardInitiateCoroutine(this, null), 3);
        // Ads are initialized only for non-premium users.
        if (!isPremium(this)) {
            MobileAds.initialize(this, new DashboardEventListener(this));
        } else {
            // For premium users the add layout is removed from the layout altogether.
            getBinding().addLayout.setVisibility(View.GONE);
        }
    }

    // method: refreshAlbumCounts
    public static final void refreshAlbumCounts(DashboardActivity dashboard) {
        // Every album's count text is rebuilt from the media counts the DAO returns.
        AlbumMediaCount[] counts = dashboard.getDatabase().mediaDao().getAlbumMediaCounts();
        ArrayList<AlbumData> albumsList = dashboard.albumList;

        Iterator<AlbumData> iterator0 = albumsList.iterator();
        while (true) {
            if (!iterator0.hasNext()) break;

            AlbumData item0 = iterator0.next();
            // Each album's T1 is cleared first, so an album that has no count row shows blank
            // rather than a stale number.
            item0.setT1("");
        }

        // For each count row, the first album with the same identifier gets the count as text; for
        // example, a count of 12 becomes "12". The break means that, if identifiers repeat, only
        // the first album is updated.
        int i = 0;
        while (true) {
            if (i < counts.length) {
                AlbumMediaCount c = counts[i];

                ArrayList<AlbumData> albumsList2 = dashboard.albumList;
                Iterator<AlbumData> iterator1 = albumsList2.iterator();

                while (true) {
                    if (!iterator1.hasNext()) break;

                    AlbumData item2 = iterator1.next();

                    String itemIndex2 = item2.getIdentifier();
                    if (StringsKt.equals(itemIndex2, c.getAId(), false)) {
                        item2.setT1("" + c.getCount());
                        Log.e("Count", item2.getName() + "::" + item2.getT1());
                        break;
                    }
                }
                i++;
            } else return;
        }
    }

    // method: setDefaultAlbum
    public static final void setDefaultAlbum(DashboardActivity dashboard) {
        // Whatever the DAO returns is stored as is, including null, and the capture launchers then
        // read its identifier.
        AlbumData album = dashboard.getDatabase().albumDao().getCurrentAlbum();
        dashboard.defaultAlbum = album;
    }

    // method: finishLoading
    public static final void finishLoading(DashboardActivity dashboard) {
        int i = dashboard.loadingCount;
        // Another load is still running, so the shared wrap-up waits for the last one.
        if (i > 0) return;

        // Negative counts are reset to 0. For example, if two failures follow a single increment,
        // the count reaches -1 and is brought back to 0.
        dashboard.loadingCount = 0;
        if (dashboard.mediaList.size() > 0) {
            // ApiCallCounterJob starts only when at least one media item was fetched.
            // ApiCallCounterCoroutine starts in every case.
            p8.a_2.e(GlobalScope.INSTANCE, null, new ApiCallCounterJob(dashboard, null), 3);
        }
        p8.a_2.e(GlobalScope.INSTANCE, null, new ApiCallCounterCoroutine(dashboard, null), 3);
        dashboard.dismissProgress();
        // The pending shared album is handled last, after the progress indicator is dismissed.
        dashboard.loadSharedAlbum();

    }

    // method: sortAlbums
    public static final void sortAlbums(DashboardActivity dashboard) {
        ArrayList<AlbumData> newList = new ArrayList<>();
        // albumList becomes a brand-new list. An adapter built earlier still holds the old list,
        // which is why refreshAlbumList builds a new adapter.
        dashboard.albumList = newList;

        newList.clear();
        ArrayList<AlbumData> albumsList = dashboard.albumList;
        qb.h_2.o(albumsList, dashboard.getDatabase().albumDao().getAlbums());

        int i = 0;
        ArrayList<AlbumData> albumsList2 = dashboard.albumList;
        // size0 is read after the DAO albums are handed to qb.h_2.o. The remove and add below
        // leave the size unchanged, so this bound holds for the whole scan.
        int size0 = albumsList2.size();

        while (true) {
            while (i < size0) {
                ArrayList<AlbumData> albumsList3 = dashboard.albumList;
                AlbumData item1 = albumsList3.get(i);
                Boolean isDefault = item1.isDefault();
                // Boolean.TRUE.equals treats a null isDefault as false, so albums without the flag
                // are skipped.
                if (!Boolean.TRUE.equals(isDefault)) {
                    ++i;
                } else {
                    ArrayList<AlbumData> albumsList4 = dashboard.albumList;
                    AlbumData item2 = albumsList4.get(i);
                    String itemChar0 = item2.getName();
                    // An album moves only when it is flagged default and its name is exactly
                    // "Default Album".
                    if (itemChar0.equals("Default Album")) {
                        ArrayList<AlbumData> albumsList5 = dashboard.albumList;
                        AlbumData itemAlbum = albumsList5.get(i);

                        ArrayList<AlbumData> albumsList6 = dashboard.albumList;
                        // Removing at i and inserting at 0 shifts the earlier entries one place
                        // down. For example, [A, B, D] with D at index 2 becomes [D, A, B], and i
                        // becomes 3, which ends the scan.
                        albumsList6.remove(i);

                        ArrayList<AlbumData> albumsList7 = dashboard.albumList;
                        albumsList7.add(0, itemAlbum);
                        ++i;
                    } else {
                        ++i;
                    }
                }
            }
            ArrayList<AlbumData> albumsList8 = dashboard.albumList;
            // The gallery entry is prepended after the move, so it sits ahead of the default
            // album. When the DAO returns no albums, the list stays empty and gets no gallery
            // entry.
            if (albumsList8 != null && albumsList8.size() > 0) {

                ArrayList<AlbumData> albumsList9 = dashboard.albumList;
                AlbumData galleryAlbum = AlbumData.Companion.getGalleryAlbum(dashboard);
                albumsList9.add(0, galleryAlbum);

                return;
            }
            return;
        }
    }

    // method: fetchAlbums
    public static final void fetchAlbums(DashboardActivity dashboard) {
        // The actual work is done by AlbumCountsFetcher, which is handed to p8.a_2.e.
        p8.a_2.e(GlobalScope.INSTANCE, null, new AlbumCountsFetcher(dashboard, null), 3);
    }

    // method: setupAlbumAdapter
    public static final void setupAlbumAdapter(DashboardActivity dashboard) {

        Log.e("setting", "album Adapter");

        // Both handlers are bound to this activity and passed to the adapter together with the
        // current albumList.
        AlbumClickHandler clickHandler = new AlbumClickHandler(dashboard);
        AlbumClickHandler2 optionsHandler = new AlbumClickHandler2(dashboard);

        ArrayList<AlbumData> albumsList = dashboard.albumList;

        dashboard.albumAdapter = new AlbumAdapter2(clickHandler, optionsHandler, albumsList);
        // Replaces any previous adapter on the grid rather than updating it.
        dashboard.getBinding().foldersList.setAdapter(dashboard.albumAdapter);
    }

    // method: openSubscription
    public static final void openSubscription(DashboardActivity dashboard) {
        Intent intent = new Intent(dashboard, SubscriptionActivity.class);
        dashboard.startActivity(intent);
    }

    /**
     * Posts one page request with 100 items per page and chains further pages from the response.
     * Progress is shown again for each page and is dismissed only by finishLoading.
     */
    public final void fetchMediaPage(AlbumData album, int pageNum) {
        try {
            showProgress();
            JSONObject obj = new JSONObject();
            obj.put("userId", getUserId());
            obj.put("albumId", album.getIdentifier());
            obj.put("page", pageNum);
            // The page size is fixed at 100, and paging stops on the server's max page rather than
            // on a short page.
            obj.put("per", 100);

            okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.Companion;
            String reqBody = obj.toString();
            okhttp3.RequestBody itemRequestBody = bodyFactory.create(reqBody, okhttp3.MediaType.Companion.parse("application/json"));

            MediaApi.Companion.instance.getApi().fetchMedia(authorizationHeader(), getUserId(), itemRequestBody).enqueue(new retrofit2.Callback<MediaResp>() {

                @Override
                public final void onFailure(retrofit2.Call<MediaResp> call, Throwable t) {
                    t.printStackTrace();
                    // A transport failure ends this chain: the count is decremented, finishLoading
                    // runs, and then a generic server-error dialog is shown.
                    loadingCount--;
                    finishLoading(DashboardActivity.this);

                    String string0 = getString(R.string.server_error);

                    showMessageDialog("Error", string0);
                }

                @Override
                public final void onResponse(retrofit2.Call<MediaResp> call, retrofit2.Response<MediaResp> response) {
                    try {
                        int maxPage;
                        int currentPage;

                        if (response.isSuccessful()) {
                            Object objReq = response.body();
                            // A successful response with a null body returns at this point without
                            // decrementing loadingCount or calling finishLoading.
                            if (objReq != null) {
                                ArrayList<MediaData> items = mediaList;
                                Object objResp = response.body();

                                MediaResp mediaResp = (MediaResp) objResp;

                                // Items are appended to the shared mediaList, so results from
                                // every page and every chain accumulate there.
                                items.addAll(mediaResp.getData());
                                Object objResp2 = response.body();
                                MediaResp mediaResp2 = (MediaResp) objResp2;

                                MediaPage itemApiPage0 = mediaResp2.getPage();
                                MediaPagePosition position = itemApiPage0.getPosition();
                                Integer current = position.getCurrent();
                                currentPage = current.intValue();

                                Object objResp3 = response.body();
                                MediaResp mediaResp3 = (MediaResp) objResp3;
                                MediaPage itemApiPage1 = mediaResp3.getPage();
                                MediaPagePosition posList = itemApiPage1.getPosition();
                                Integer max = posList.getMax();
                                maxPage = max.intValue();

                                // Requests continue while current is below max. For example, with
                                // max 3, page 1 leads to page 2 and page 2 leads to page 3; page 3
                                // then decrements the count and finishes.
                                if (currentPage < maxPage) {
                                    Object objResp4 = response.body();

                                    MediaResp mediaResp4 = (MediaResp) objResp4;
                                    MediaPage itemApiPage2 = mediaResp4.getPage();
                                    MediaPagePosition itemPage2 = itemApiPage2.getPosition();
                                    Integer nextPage = itemPage2.getCurrent();

                                    // The next page number comes from the server's current value,
                                    // not from pageNum.
                                    int nextPageNum = nextPage.intValue() + 1;
                                    fetchMediaPage(album, nextPageNum);
                                    return;
                                }
                                loadingCount--;
                                finishLoading(DashboardActivity.this);
                            }
                            return;
                        }
                        // A non-2xx response ends the chain in the same way as a failure, then
                        // shows the server's reason.
                        loadingCount--;
                        finishLoading(DashboardActivity.this);

                        // ResponseBody.string() consumes the body, so it can be read only once.
                        okhttp3.ResponseBody errorBody = response.errorBody();
                        String errorString;
                        // A missing body becomes "". A body that is not JSON, or has no "reason",
                        // shows the generic server error.
                        if (errorBody == null || (errorString = errorBody.string()) == null) {
                            errorString = "";
                        }

                        BaseActivity base = DashboardActivity.this;
                        String itemReason;
                        try {
                            JSONObject errorObj = new JSONObject(errorString);
                            // getString throws when "reason" is absent, and the catch below turns
                            // that into the generic message.
                            itemReason = errorObj.getString("reason");
                        } catch (JSONException e) {
                            itemReason = base.getString(R.string.server_error);
                        }
                        base.showMessageDialog("Error", itemReason);

                    } catch (RuntimeException e) {
                        // Runtime exceptions are rethrown unchanged. Checked ones, such as an
                        // IOException from reading the error body, are wrapped.
                        throw e;
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }

            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public final void startVideoCapture(View view) {
        // The action menu is closed before the permission flow starts.
        getBinding().actionMenu.close(true);
        // videoCaptureRequest travels through the permission flow to PermissionCallback, which
        // compares it to choose a launcher.
        requestCameraPermissions(videoCaptureRequest);
    }

    public final void startImageCapture(View view) {
        getBinding().actionMenu.close(true);
        requestCameraPermissions(imageCaptureRequest);
    }

    // methods
    public final MainBindingBase getBinding() {
        return binding;
    }

    public final MediaWorker getCamHelper() {
        return camHelper;
    }

    public final AlbumData getDefaultAlbum() {
        return defaultAlbum;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onResume() {
        super.onResume();
        // The resume is reported to PathUtils before any of the rating logic runs.
        PathUtils.instance.onActivityResumed(this);

        Log.e("instance 0", "" + PrefsHelper.getLong(this, "firstOpenDate"));
        Log.e("instance 0.1", "" + PrefsHelper.getLong(this, "ratingShownDate"));

        // On the very first resume, only the first-open time is stored, and no dialog can appear
        // during that resume.
        if (((Long) PrefsHelper.getLong(this, "firstOpenDate")).equals(0L)) {
            PrefsHelper.putLong(this, "firstOpenDate", Calendar.getInstance().getTimeInMillis());
            return;
        }

        // Once the rating dialog has been shown, it is shown again at most every 15 days. toDays
        // truncates, so 14 days and 23 hours counts as 14 and shows nothing.
        if (!((Long) PrefsHelper.getLong(this, "ratingShownDate")).equals(0L)) {
            long day = TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis() - ((Long) PrefsHelper.getLong(this, "ratingShownDate")).longValue());

            Log.e("instance 2", "" + day);
            if (day < 15) return;

            new RatingDialog(this).show();
            // Storing the show time restarts the 15-day interval.
            PrefsHelper.putLong(this, "ratingShownDate", Calendar.getInstance().getTimeInMillis());
            return;
        }

        // Before the first rating, the dialog waits for 7 whole days after the first open. For
        // example, 6.9 days truncates to 6 and nothing is shown.
        long yesterday = TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis() - ((Long) PrefsHelper.getLong(this, "firstOpenDate")).longValue());

        Log.e("instance 1", "" + yesterday);
        if (yesterday >= 7) {
            new RatingDialog(this).show();
            PrefsHelper.putLong(this, "ratingShownDate", Calendar.getInstance().getTimeInMillis());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered here because onCreate registered it.
        unregisterReceiver(mediaUpdateReceiver);
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The individual grant values are not read here. launchImageCapture and launchVideoCapture
        // check hasMediaPermissions before they launch anything.
        if (permissions.length == grantResults.length) {
            checkAddItemAllowed(1, new PermissionCallback(requestCode, this));
        }
    }

    public final void startLibraryActivity(View view) {
        getBinding().actionMenu.close(true);
        // The result of this launch goes to ActivityResultHandler(this, 0).
        Intent intentLibrary = new Intent(this, GalleryActivity.class);
        libraryLauncher.launch(intentLibrary);
    }

    public final void startCreateAlbumActivity(View view) {
        getBinding().actionMenu.close(true);
        Intent intent = new Intent(DashboardActivity.this, CreateAlbumActivity.class);
        createAlbumLauncher.launch(intent);
    }

    public final void startGalleryMgtActivity(View view) {
        getBinding().actionMenu.close(true);
        Intent intent = new Intent(DashboardActivity.this, GalleryMgtActivity.class);
        galleryMgtLauncher.launch(intent);
    }

    public final void openSettings(View view) {
        Intent itemSettings = new Intent(this, SettingsActivity.class);
        startActivity(itemSettings);
    }

    public final void startDocSelection(View event) {
        getBinding().actionMenu.close(true);

        // The intent is held in an ObjectRef so that the listener below and SelectionRunnable see
        // the chooser intent that replaces it.
        kotlin.jvm.internal.Ref.ObjectRef<Intent> chooserRef = new kotlin.jvm.internal.Ref.ObjectRef<>();

        Intent itemChooser = new Intent("android.intent.action.OPEN_DOCUMENT");
        chooserRef.element = itemChooser;

        itemChooser.setType("application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document|application/vnd.ms-powerpoint|application/vnd.openxmlformats-officedocument.presentationml.presentation|application/vnd.ms-excel|application/vnd.openxmlformats-officedocument.spreadsheetml.sheet|text/plain|application/pdf");
        // More than one document may be picked.
        itemChooser.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);

        String[] mimes = new String[]{
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf",
        };

        // The same eight types given to setType are passed again as an array, one type per entry.
        itemChooser.putExtra("android.intent.extra.MIME_TYPES", mimes);
        Intent chooser = Intent.createChooser(chooserRef.element, "Choose a file");

        chooserRef.element = chooser;

        // The picker is opened only when checkAddItemAllowed reports allowed. Otherwise
        // DialogRunnable is posted to the UI thread instead.
        checkAddItemAllowed(1, new DropListener() {
            @Override
            public final void onDenied() {
                runOnUiThread(new DialogRunnable(DashboardActivity.this, 1));
            }

            @Override
            public final void onAllowed(Object result) {
                runOnUiThread(new SelectionRunnable(DashboardActivity.this, chooserRef, 1));
            }
        });
    }

    // Members the callbacks use on this screen.
    public static final int defaultRequestCode = 0;

    /** Album details opened from the grid; coming back refreshes the albums and their counts. */
    public final ActivityResultLauncher<Intent> albumDetailsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DashboardResultCallback(this));

    /** A dialog whose confirm button runs action, such as the upgrade offer at the plan limit. */
    public final void showActionDialog(String title, String message, View.OnClickListener action) {
        // Forwards the title, message and action to showConfirmDialog unchanged.
        showConfirmDialog(title, message, action);
    }

    public static final void onUpgradeClicked(DashboardActivity dashboard) {
        // The upgrade action only opens SubscriptionActivity; nothing else is done.
        openSubscription(dashboard);
    }

    /** Shows albumList in the grid again after it was rebuilt. */
    public static final void refreshAlbumList(DashboardActivity dashboard) {
        // A fresh adapter is built instead of notifying the old one, because sortAlbums swaps
        // albumList for a new list that the old adapter does not hold.
        setupAlbumAdapter(dashboard);
    }
}
