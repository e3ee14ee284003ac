package com.bravelor.app.albumDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.album.callbacks.ActionClickListener;
import app.album.callbacks.AlbumOrgSwipeCallback;
import app.album.callbacks.LoadAlbumsCoroutine;
import app.album.callbacks.NavigationClickListener;
import app.album.callbacks.OrganiseMediaListener;
import app.album.callbacks.ViewModeCheckListener;
import app.base.BaseActivity;
import app.databinding.FolderPickerLayoutBinding;
import app.events.ActivityResultHandler;
import app.gallery.DropListener;
import app.gallery.PathUtils;
import app.list.AlbumOrganiseAdapter;
import app.list.FolderAdapter;

import builders.CoroutineBuilders;

import com.bravelor.app.R;
import com.bravelor.app.custom.CenterZoomLayoutManager;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;

import java.util.ArrayList;

import kotlinx.coroutines.GlobalScope;

/**
 * Swipe-organise: the items of an album from the tapped one onward ("selMediaList") as a strip of
 * cards, under a strip of the other albums. Once an album is picked, swiping a card down moves or
 * copies it there (rgMode), a tap shares it and a long press deletes it. The screen closes with
 * RESULT_OK when no card is left or Done is tapped.
 */
public final class AlbumOrgActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public FolderPickerLayoutBinding binding;
    /** The album the items come from ("Data"). */
    public AlbumData albumData;
    /** The albums they can go to, with "Create" (identifier "-1") last. */
    public ArrayList<AlbumData> albumList;
    /** The cards: the same list under both names. */
    public ArrayList<MediaData> mediaList;
    public ArrayList<MediaData> selectedMediaList;
    /** The identifier of the album the swipes go to. */
    public String searchKeyword = "";
    /** 1 moves a swiped card, 2 copies it; actionType is what the mode buttons last set. */
    public int displayMode = 1;
    public int actionType = 1;
    public ItemTouchHelper.Callback pickerCallback;
    public ItemTouchHelper touchHelper;
    public AlbumOrganiseAdapter albumAdapter;
    public FolderAdapter adapter;
    /** Opens CreateAlbumActivity; its result reloads the albums (ActivityResultHandler kind 2). */
    public final ActivityResultLauncher<Intent> imagePickerLauncher =
            registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FolderPickerLayoutBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_albumorg, null, false, null);
        setContentView(binding.getRoot());
        setupBackAndTitleClicks();
        albumData = getIntent().getParcelableExtra("Data");
        mediaList = selectedMediaList = (ArrayList<MediaData>) getIntent().getSerializableExtra("selMediaList");
        binding.titleText.setText(albumData.getName());
        findViewById(R.id.tvDone).setOnClickListener(new ActionClickListener(this, 0));
        View upgrade = findViewById(R.id.tvUpgrade);
        if (isPremium(this)) {
            upgrade.setVisibility(View.GONE);
        } else {
            upgrade.setOnClickListener(new NavigationClickListener(this, 0));
        }
        binding.rbMove.setChecked(true);
        binding.rgMode.setOnCheckedChangeListener(new ViewModeCheckListener(this));

        adapter = new FolderAdapter(new OrganiseMediaListener(this), mediaList, PathUtils.getItemSize(this), false);
        binding.rvMedia.setLayoutManager(new CenterZoomLayoutManager(this));
        binding.rvMedia.setAdapter(adapter);
        new LinearSnapHelper().attachToRecyclerView(binding.rvMedia);
        pickerCallback = new AlbumOrgSwipeCallback(this);
        CoroutineBuilders.launch(GlobalScope.INSTANCE, null, new LoadAlbumsCoroutine(this, null), 3);
    }

    public final FolderPickerLayoutBinding getBinding() {
        return binding;
    }

    public final AlbumOrganiseAdapter getAlbumAdapter() {
        return albumAdapter;
    }

    public final FolderAdapter getAdapter() {
        return adapter;
    }

    /** With a target album picked, the cards show the arrows that invite a swipe. */
    public final void enableSelection() {
        adapter.setShowArrows(true);
        adapter.notifyDataSetChanged();
    }

    public final void onActionTypeChanged() {
        displayMode = actionType;
    }

    /** The album the swipes go to, or null while none is picked. */
    public final AlbumData findMatchingAlbum() {
        for (AlbumData album : albumList) {
            if (searchKeyword.equals(album.getIdentifier())) {
                return album;
            }
        }
        return null;
    }

    /**
     * Lets a swiped card go on: a copy adds count items, so it must pass the plan's item limit; a
     * move adds none.
     */
    public final void confirmDelete(int count, DropListener<Integer> listener) {
        if (displayMode == 2) {
            checkAddItemAllowed(count, listener);
        } else {
            listener.onComplete(count);
        }
    }
}
