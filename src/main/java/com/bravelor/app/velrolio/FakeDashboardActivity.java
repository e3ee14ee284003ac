/*
 * Home screen that lays the albums out in a two-column grid. onCreate starts GetAlbumsCoroutine,
 * requests media, camera and location permissions, and sets the grid layout. refreshAlbumCounts
 * and setupAlbumList are static helpers that both read albums and need it set first. The first
 * writes each album's media count from fakeMediaDao. The second builds albumAdapter with
 * OpenAlbumDetailsFunction as the open action. The create button launches CreateFakeAlbumActivity
 * through createAlbumLauncher, and back press asks for confirmation.
 */
package com.bravelor.app.velrolio;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import adapters.FakeAlbumAdapter;
import app.base.BaseActivity;
import app.album.callbacks.TutorialNavClickListener;
import app.databinding.FoldersLayoutBinding;
import app.velrolio.helpers.AlbumOptionsResultListener;
import app.velrolio.helpers.DashboardClickListener;
import app.velrolio.helpers.GetAlbumsCoroutine;
import app.velrolio.helpers.OpenAlbumDetailsFunction;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.AlbumMediaCount;
import com.bravelor.app.data.beans.FakeAlbumData;



import java.util.ArrayList;

import app.media2.lr0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlin.text.StringsKt;

public final class FakeDashboardActivity extends BaseActivity {
    public static final int defaultRequestCode = 0;
    /**
     * The result from CreateFakeAlbumActivity reaches AlbumOptionsResultListener.
     */
    public final ActivityResultLauncher createAlbumLauncher = (ActivityResultLauncher) registerForActivityResult(
            new c.c_2(), new AlbumOptionsResultListener(this));
    public FoldersLayoutBinding binding;
    /**
     * While this is null, both static helpers throw through checkNotNull.
     */
    public ArrayList<FakeAlbumData> albums;
    public FakeAlbumAdapter albumAdapter;

    public static final void refreshAlbumCounts(FakeDashboardActivity activity) {
        AlbumMediaCount[] counts = activity.getDatabase().fakeMediaDao().getAlbumMediaCounts();
        ArrayList<FakeAlbumData> albums = activity.albums;
        Intrinsics.checkNotNull(albums);
        // Every count is reset first, so an album with no media rows ends at 0 rather than keeping
        // an older value.
        for (FakeAlbumData data : albums) {
            data.setCount(0);
        }
        // Each count row sets the first album whose identifier matches exactly, case included, and
        // then stops. For albums A and B with counts [A:5], A gets 5 and B stays 0. A count whose
        // id matches no album is dropped, and with duplicate identifiers only the first album is
        // updated.
        for (AlbumMediaCount count : counts) {
            ArrayList<FakeAlbumData> albums2 = activity.albums;
            Intrinsics.checkNotNull(albums2);
            for (FakeAlbumData data : albums2) {
                if (StringsKt.equals(data.getIdentifier(), count.getAId(), false)) {
                    data.setCount(count.getCount());
                    Log.e("Count", data.getName() + "::" + data.getCount());
                    break;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        int layoutId = R.layout.activity_fakedashboard;
        int i = FoldersLayoutBinding.sLayoutIndex;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        FoldersLayoutBinding binding =
                (FoldersLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        setContentView(getBinding().getRoot());
        // Albums load asynchronously. Until then albums is null, and refreshAlbumCounts and
        // setupAlbumList must not run.
        p8.a_2.e(GlobalScope.INSTANCE, null, new GetAlbumsCoroutine(this, null), 3);
        // The same storage permission choice as in the album details screen, plus the two location
        // permissions, all sent under request code 102.
        String readMedia, readMediaImages;
        if (Build.VERSION.SDK_INT >= 33) {
            readMediaImages = "android.permission.READ_MEDIA_IMAGES";
            readMedia = "android.permission.READ_MEDIA_VIDEO";
        } else {
            readMediaImages = "android.permission.WRITE_EXTERNAL_STORAGE";
            readMedia = "android.permission.READ_EXTERNAL_STORAGE";
        }
        String[] permissions = new String[]{
                readMediaImages,
                readMedia,
                "android.permission.CAMERA",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
        };
        getRequestPermissionHandler().requestPermissions(
                this, permissions, 102, new lr0()
        );
        // Two columns per row.
        getBinding().foldersList.setLayoutManager(new GridLayoutManager(this, 2));
    }

    // Runs the default back navigation that onBackPressed defers to the exit dialog.
    public static void onActionClicked(FakeDashboardActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.callSuperOnBackPressed();
    }

    public static final void setupAlbumList(FakeDashboardActivity activity) {
        OpenAlbumDetailsFunction openAlbum = new OpenAlbumDetailsFunction(activity);
        ArrayList<FakeAlbumData> albums = activity.albums;
        Intrinsics.checkNotNull(albums);
        // A new adapter is built and attached on every call, so the grid shows albums as they
        // stand at that moment.
        activity.albumAdapter = new FakeAlbumAdapter(openAlbum, albums);
        activity.getBinding().foldersList.setAdapter(activity.albumAdapter);
    }

    public final FoldersLayoutBinding getBinding() {
        var binding = this.binding;
        if (binding != null) return binding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Back press only shows a confirm dialog, and super.onBackPressed is not called from this
     * method.
     */
    @Override
    public final void onBackPressed() {
        showConfirmDialogWithCancel(
                "Confirm",
                "Are you sure you want to exit ?",
                new TutorialNavClickListener(this, 1),
                DashboardClickListener.INSTANCE
        );
    }

    public final void startCreateAlbumActivity(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent(this, CreateFakeAlbumActivity.class);
        createAlbumLauncher.launch(intent);
    }

    /**
     * Lets the static onActionClicked reach super.onBackPressed, which can only be called from an
     * instance method of this class.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
