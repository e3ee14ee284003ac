/*
 * Screen that shows the media of one album and adds new media to it. initialise reads the album
 * from the "Data" parcelable extra, shows its name and starts LoadAlbumMediaCoroutine, which
 * refills mediaList from fakeMediaDao, builds imgAdapter and posts AdapterRefreshRunnable to the
 * main thread. The action menu offers photo, video and library entries. Photo and video first
 * request storage and camera permissions under imageRequestCode or videoRequestCode, and then
 * PermissionGrantedListener or onRequestPermissionsResult calls captureImage or captureVideo. Each
 * capture makes a new camHelper, records the new media entry and its target file in it, and
 * launches the camera app with a FileProvider URI for that file.
 */
package com.bravelor.app.velrolio;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import adapters.FakeMediaAdapter;
import app.base.BaseActivity;
import app.album.callbacks.AdapterRefreshRunnable;
import app.data.dao.FakeMediaDao;
import app.databinding.MediaGridBaseBinding;
import app.gallery.ImageUtils;
import app.gallery.PathUtils;
import app.velrolio.helpers.ActionRunnable;
import app.velrolio.helpers.AlbumDetailsResultCallback;
import app.velrolio.helpers.FakeAlbumResultCallback;

import com.bravelor.app.R;
import com.bravelor.app.Test.GalleryActivity;
import com.bravelor.app.data.beans.FakeAlbumData;
import com.bravelor.app.data.beans.FakeMediaData;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;


import kotlin.Unit;

import q5.i1_2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlin.ResultKt;

public final class FakeAlbumDetailsActivity extends BaseActivity {
    public static final int defaultRequestCode = 0;
    /**
     * Filled only by LoadAlbumMediaCoroutine and handed to imgAdapter by reference, so the adapter
     * works on this same list object.
     */
    public ArrayList<FakeMediaData> mediaList = new ArrayList<>();
    public MediaGridBaseBinding binding;
    public FakeAlbumData album;
    /**
     * 592 and 594 tell the two capture flows apart in both onRequestPermissionsResult and
     * PermissionGrantedListener, so the two values must stay distinct.
     */
    public final int videoRequestCode = 592;
    public final int imageRequestCode = 594;
    public FakeMediaAdapter imgAdapter;
    /**
     * Replaced by a new instance on each captureImage or captureVideo call. getCamHelper throws
     * until the first capture has begun.
     */
    public i1_2 camHelper;
    /**
     * All launchers are registered during construction, before the activity starts, as
     * registerForActivityResult requires. Their results are delivered to the callbacks passed
     * beside them.
     */
    public final ActivityResultLauncher videoCaptureLauncher = (ActivityResultLauncher) registerForActivityResult(
            new c.c_2(), new h1.y(this, 2));
    public final ActivityResultLauncher imageCaptureLauncher = (ActivityResultLauncher) registerForActivityResult(
            new c.c_2(), new b5.q_2(this));
    public final ActivityResultLauncher libraryLauncher = (ActivityResultLauncher) registerForActivityResult(
            new c.c_2(), new FakeAlbumResultCallback(this));

    {
        // The launcher returned here is not kept.
        registerForActivityResult(new c.c_2(), new AlbumDetailsResultCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        int layoutId = R.layout.activity_fakealbum_details;
        int i = MediaGridBaseBinding.LAYOUT_ID;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        MediaGridBaseBinding binding =
                (MediaGridBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        setContentView(getBinding().getRoot());
        initialise();
    }

    public final MediaGridBaseBinding getBinding() {
        var binding = this.binding;
        if (binding != null) return binding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException until initialise has set album from the intent.
     */
    public final FakeAlbumData getAlbum() {
        FakeAlbumData aData = this.album;
        if (aData != null) return aData;
        Intrinsics.throwUninitializedPropertyAccessException("album");
        throw null;
    }

    public final void initialise() {
        setupBackAndTitleClicks();
        Intent intent = getIntent();
        // The caller must put a FakeAlbumData under "Data". checkNotNull throws
        // NullPointerException when the extra is missing, and the cast fails for any other
        // Parcelable type.
        Parcelable parcelableExtra = intent.getParcelableExtra("Data");
        Intrinsics.checkNotNull(parcelableExtra);
        this.album = (FakeAlbumData) parcelableExtra;
        getBinding().titleText.setText(getAlbum().getName());
        // A tap outside the open action menu closes it.
        getBinding().actionMenu.setClosedOnTouchOutside(true);
        getAlbum();
        // imgAdapter is built inside this job, so getImgAdapter and getAlbumAdapter throw until
        // the job has run.
        p8.a_2.e(GlobalScope.INSTANCE, null, new LoadAlbumMediaCoroutine(null), 3);
        // Four columns per row.
        getBinding().mediaList.setLayoutManager(new GridLayoutManager(this, 4));
    }

    public final i1_2 getCamHelper() {
        var helper = this.camHelper;
        if (helper != null) return helper;
        Intrinsics.throwUninitializedPropertyAccessException("camHelper");
        throw null;
    }

    public final void startImageCapture(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The menu is closed before the permission request starts.
        getBinding().actionMenu.close(true);
        requestCapturePermissions(imageRequestCode);
    }

    public final void startVideoCapture(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().actionMenu.close(true);
        requestCapturePermissions(videoRequestCode);
    }

    public final FakeMediaAdapter getImgAdapter() {
        var adapter = this.imgAdapter;
        if (adapter != null) return adapter;
        Intrinsics.throwUninitializedPropertyAccessException("imgAdapter");
        throw null;
    }

    public final void startLibraryActivity(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().actionMenu.close(true);
        // GalleryActivity's result reaches FakeAlbumResultCallback.
        libraryLauncher.launch(new Intent(this, GalleryActivity.class));
    }

    /**
     * Image and video send the same permission request, and requestCode alone decides which
     * capture runs once access is granted. From API 33 the two storage entries become
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, so on API 34 the array is READ_MEDIA_IMAGES,
     * READ_MEDIA_VIDEO, CAMERA.
     */
    public final void requestCapturePermissions(int requestCode) {
        String readPerm, writePerm;
        if (Build.VERSION.SDK_INT >= 33) {
            writePerm = "android.permission.READ_MEDIA_IMAGES";
            readPerm = "android.permission.READ_MEDIA_VIDEO";
        } else {
            writePerm = "android.permission.WRITE_EXTERNAL_STORAGE";
            readPerm = "android.permission.READ_EXTERNAL_STORAGE";
        }
        String[] permissions = new String[]{writePerm, readPerm, "android.permission.CAMERA"};
        // The listener keeps requestCode so that its onSuccess can choose between captureImage and
        // captureVideo.
        getRequestPermissionHandler().requestPermissions(this, permissions, requestCode,
                new PermissionGrantedListener(requestCode, this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(results, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, results);
        // Capture starts only when a result came back for every requested permission and each
        // one was granted.
        if (permissions.length == results.length && PathUtils.hasPermissions(this, permissions)) {
            // Any other requestCode is ignored here.
            if (requestCode == videoRequestCode) {
                captureVideo();
            } else if (requestCode == imageRequestCode) {
                captureImage();
            }
        }
    }

    public final void captureImage() {
        // A fresh helper for each capture, so the entry and file from an earlier capture are not
        // carried over.
        camHelper = new i1_2();
        var launcher = imageCaptureLauncher;
        i1_2 helper = getCamHelper();
        String identifier = getAlbum().getIdentifier();
        // Throws when the album has no identifier, because the new media entry is built from it.
        Intrinsics.checkNotNull(identifier);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // When no app handles IMAGE_CAPTURE, only a toast is shown and nothing is launched.
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                PathUtils pathUtils = PathUtils.INSTANCE;
                String outputPath = pathUtils.getOutputPath(this);
                FakeMediaData newMedia = FakeMediaData.Companion.getNewCamMedia(outputPath, identifier);
                Intrinsics.checkNotNullParameter(newMedia, "<set-?>");
                helper.v = newMedia;
                // Creates the output directory before the file is handed to the camera app, so
                // that app has a directory to write into.
                ImageUtils.createDirs(outputPath);
                // The target File comes from helper.a().getOfflinePath(), read after helper.v has
                // been set just above.
                helper.w = new File(helper.a().getOfflinePath());
                String packageName = getPackageName();
                // The authority must match a FileProvider declared for this app. For a package
                // named com.bravelor.app this gives com.bravelor.app.fileprovider, and
                // getUriForFile throws IllegalArgumentException when no such provider covers the
                // file.
                String authority = packageName + ".fileprovider";
                File file = (File) helper.w;
                Intrinsics.checkNotNull(file);
                // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera app to write
                // the full result to this URI.
                intent.putExtra("output", FileProvider.getUriForFile(this, authority, file));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            Toast.makeText(this, "error getting camera", Toast.LENGTH_SHORT).show();
            return;
        }
        launcher.launch(intent);
    }

    public final void captureVideo() {
        camHelper = new i1_2();
        var launcher = videoCaptureLauncher;
        i1_2 camHelper1 = getCamHelper();
        String identifier = getAlbum().getIdentifier();
        Intrinsics.checkNotNull(identifier);
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        // The limit is in seconds, so a recording stops after 30 seconds.
        intent.putExtra("android.intent.extra.durationLimit", 30);
        PathUtils pathUtils = PathUtils.INSTANCE;
        // These steps run without a resolveActivity check or a try block, so an exception from
        // preparing the file or from launch reaches the caller.
        String path = pathUtils.getOutputPath(this);
        ImageUtils.createDirs(path);
        FakeMediaData newMedia = FakeMediaData.Companion.getNewVidCamMedia(path, identifier);
        Intrinsics.checkNotNullParameter(newMedia, "<set-?>");
        camHelper1.v = newMedia;
        camHelper1.w = new File(camHelper1.a().getOfflinePath());
        String packageName = getPackageName();
        String authority = packageName + ".fileprovider";
        File file = (File) camHelper1.w;
        Intrinsics.checkNotNull(file);
        intent.putExtra("output", FileProvider.getUriForFile(this, authority, file));
        launcher.launch(intent);
    }

    /**
     * Shows emptyText when mediaList is null or empty and hides it otherwise. For example, after a
     * load that returned no rows, i is 1 and the text becomes VISIBLE.
     */
    public final void updateEmptyState() {
        int i;
        if (mediaList != null && !mediaList.isEmpty()) {
            i = 0;
        } else {
            i = 1;
        }
        if (i != 0) {
            getBinding().emptyText.setVisibility(View.VISIBLE);
        } else {
            getBinding().emptyText.setVisibility(View.GONE);
        }
    }

    // Loads the album's media from the database and builds the adapter for it.
    @DebugMetadata(
            c = "com.bravelor.app.velrolio.FakeAlbumDetailsActivity$initialise$1",
            f = "FakeAlbumDetailsActivity.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class LoadAlbumMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public LoadAlbumMediaCoroutine(kotlin.coroutines.Continuation<? super LoadAlbumMediaCoroutine> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // The job touches no views itself; the UI update is posted with runOnUiThread further
            // down.
            FakeMediaDao mediaDao = getDatabase().fakeMediaDao();
            String identifier = getAlbum().getIdentifier();
            Intrinsics.checkNotNull(identifier);
            FakeMediaData[] byAlbumId = mediaDao.getByAlbumId(identifier);
            // Cleared before the refill so that a repeated load replaces the list instead of
            // appending to it. With three rows stored, mediaList ends with exactly three entries.
            mediaList.clear();
            for (FakeMediaData data : byAlbumId) {
                ArrayList<FakeMediaData> list = mediaList;
                Intrinsics.checkNotNull(list);
                list.add(data);
            }
            // A new adapter is built on every load, each time given the same mediaList object.
            imgAdapter = new FakeMediaAdapter(FakeAlbumDetailsActivity.this, mediaList);
            runOnUiThread(new AdapterRefreshRunnable(FakeAlbumDetailsActivity.this, 1));
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            LoadAlbumMediaCoroutine coroutine = (LoadAlbumMediaCoroutine) (kotlin.coroutines.Continuation) create(
                    (CoroutineScope) p1, (kotlin.coroutines.Continuation<?>) p2
            );
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LoadAlbumMediaCoroutine((kotlin.coroutines.Continuation) continuation);
        }
    }

    /**
     * Returns getImgAdapter's result, so it throws until LoadAlbumMediaCoroutine has built the
     * adapter.
     */
    public final FakeMediaAdapter getAlbumAdapter() {
        return getImgAdapter();
    }

    public final void refreshEmptyState() {
        updateEmptyState();
    }

    // Called on the main thread once mediaList has been refilled from the database.
    public final void onMediaLoaded() {
        new ActionRunnable(this, 0).run();
    }
}
