/*
 * Shows one album's name and a four-column grid with density-scaled gaps. The album comes as the
 * required "Data" parcelable extra, and a CoverImageInitCoroutine for this activity is passed to
 * p8.a_2.e with GlobalScope. The binding and album fields are assigned before that call, so both
 * hold values by the time it is made.
 */
package com.bravelor.app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseActivity;
import app.home.callbacks.CoverImageInitCoroutine;
import com.bravelor.app.R;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import app.databinding.FoldersBindingBase;
import dialogs.GridSpacingItemDecoration;
import app.list.MediaAdapter;


import java.util.ArrayList;
import java.util.Objects;
import kotlinx.coroutines.GlobalScope;

public final class CoverImageSelectionActivity extends BaseActivity {
    public AlbumData album;
    public FoldersBindingBase binding;

    public ArrayList<MediaData> mediaList = new ArrayList<>();
    public MediaAdapter imgAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FoldersBindingBase inflate = (FoldersBindingBase) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_selectcoverimage, null, false, null);
        this.binding = inflate;
        setContentView(getBinding().getRoot());
        setupBackAndTitleClicks();
        Parcelable parcelableExtra = getIntent().getParcelableExtra("Data");
        // An intent without a "Data" extra fails here with NullPointerException, and an extra of
        // another type fails at the cast below.
        Objects.requireNonNull(parcelableExtra);
        this.album = (AlbumData) parcelableExtra;
        getBinding().textView2.setText(getAlbum().getName());
        // This call comes after the album and binding fields are set, which the getters below
        // return.
        p8.a_2.e(GlobalScope.INSTANCE, null, new CoverImageInitCoroutine(this, null), 3);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The gap scales with density, e.g. 480 dpi gives 3 * 15 = 45 px and 240 dpi gives
        // 1.5 * 15 = 22 px.
        int spacing = (int) (getResources().getDisplayMetrics().densityDpi / 160.0f * 15);
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing));
    }

    /**
     * Returns null until onCreate has read the intent extra.
     */
    public final AlbumData getAlbum() {
        return this.album;
    }

    /**
     * Returns null until onCreate has inflated the layout.
     */
    public final FoldersBindingBase getBinding() {
        return this.binding;
    }

    public static final int defaultSelection = 0;
}
