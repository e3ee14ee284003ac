/*
 * Screen that lists one album's images in a four-column grid with spacing between cells. onCreate
 * inflates the layout, reads the album from the "Data" extra and shows its name, then starts
 * LoadImagesCoroutine with this activity and sets up the grid. mediaList and imageAdapter are
 * public fields that this class itself never fills or assigns beyond the empty list.
 */
package com.bravelor.app.velrolio;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import adapters.ImageSelectionAdapter;
import app.base.BaseActivity;
import app.databinding.FoldersBindingBase;
import dialogs.GridSpacingDecoration;
import helpers.LoadImagesCoroutine;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.FakeAlbumData;
import com.bravelor.app.data.beans.FakeMediaData;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

public final class FakeImageSelectionActivity extends BaseActivity {
    public static final int defaultRequestCode = 0;
    public FoldersBindingBase binding;
    public ArrayList<FakeMediaData> mediaList = new ArrayList<>();
    public FakeAlbumData album;
    public ImageSelectionAdapter imageAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        int layoutId = R.layout.activity_selectcoverimage;
        int i = FoldersBindingBase.sLayoutIndex;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        FoldersBindingBase binding =
                (FoldersBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        setContentView(getBinding().getRoot());
        setupBackAndTitleClicks();
        Intent intent = getIntent();
        // A missing "Data" extra throws in checkNotNull, and the value must be a FakeAlbumData for
        // the cast to succeed.
        Parcelable parcelableExtra = intent.getParcelableExtra("Data");
        Intrinsics.checkNotNull(parcelableExtra);
        this.album = (FakeAlbumData) parcelableExtra;
        // textView2 carries the album name as the screen title.
        getBinding().textView2.setText(getAlbum().getName());
        getAlbum();
        p8.a_2.e(GlobalScope.INSTANCE, null, new LoadImagesCoroutine(this, null), 3);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The division is done in floating point. So 480 dpi gives 3 × 15 = 45 px, 240 dpi gives
        // 1.5 × 15 = 22 px, and 120 dpi gives 0.75 × 15 = 11 px of spacing.
        int convertDpToPixel = (int) ((getResources().getDisplayMetrics().densityDpi / 160.0f) * 15.0f);
        getBinding().recyclerView.addItemDecoration(new GridSpacingDecoration(convertDpToPixel));
    }

    public final FoldersBindingBase getBinding() {
        var binding = this.binding;
        if (binding != null) return binding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate has set album from the intent.
     */
    public final FakeAlbumData getAlbum() {
        FakeAlbumData aData = this.album;
        if (aData != null) return aData;
        Intrinsics.throwUninitializedPropertyAccessException("album");
        throw null;
    }
}
