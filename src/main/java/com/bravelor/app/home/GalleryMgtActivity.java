/*
 * Shows device media in a four-column grid and lets the user select items, then share, delete,
 * move or copy them. onResume builds a new adapter over mediaItems, requests media permissions and
 * installs the click and long-click listeners. Selection is held in three places that must stay in
 * step: the selected flag on each GalleryItem, the selectedItems list and the selectedCount
 * counter. menuState and selectionMode record which bottom panel is open and whether selection is
 * active, and resetBottomMenu and onBackPressed return both to 1. Move and copy first load albums
 * from the database in a background task when the album list is empty.
 */
package com.bravelor.app.home;

import android.animation.ObjectAnimator;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.album.callbacks.GalleryCallbacks;
import app.album.callbacks.ItemClickListener;

import app.list.AlbumAdapter;

import app.base.BaseActivity;

import app.databinding.AlbumsScreenBindingBase;

import app.home.callbacks.GalleryErrorRunnable;
import app.home.callbacks.GalleryOrSubscriptionClickListener;
import app.home.callbacks.MediaScanSuccessListener;
import app.home.callbacks.UiUpdateRunnable;

import checks.Preconditions;

import collections.CollectionHelpers;

import com.bravelor.app.data.beans.AlbumData;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.gallery2.GalleryAdapter;
import app.gallery2.GalleryItem;

import java.io.File;
import java.util.ArrayList;

import com.bravelor.app.tasks.TaskLauncher;

import app.gallery.DropListener;

import kotlin.Unit;

import com.bravelor.app.scope.BackgroundScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GalleryMgtActivity extends BaseActivity  {
    public static final int DEFAULT_INT = 0;
    /**
     * Backing list passed to GalleryAdapter in onResume; each item's selected flag is its
     * selection state.
     */
    public ArrayList<GalleryItem> mediaItems;
    public GalleryAdapter adapter;
    /**
     * Selected items in selection order, kept in step with selectedCount, which the label and the
     * limit read.
     */
    public ArrayList<GalleryItem> selectedItems;
    /**
     * Compared against maxSelection in selectItem and used for the label text.
     */
    public int selectedCount;
    /**
     * Defaults to 15 and is replaced on every onResume by the "Data" intent extra, which falls
     * back to 15 when absent.
     */
    public int maxSelection;
    /**
     * 1 while browsing; onBackPressed treats 2 as selection being active.
     */
    public int selectionMode;
    /**
     * 1 for move and 2 for copy, set by onMovePressed and onCopyPressed before the album panel
     * opens.
     */
    public int operationType;
    /**
     * 1 for no panel, 2 for the bottom action menu and 3 for the album operation panel;
     * resetBottomMenu reads it to choose which panel to slide out.
     */
    public int menuState;
    /**
     * Starts empty; onMovePressed and onCopyPressed call initList only while it is empty, so
     * albums are fetched once and then reused.
     */
    public ArrayList<AlbumData> albums;
    public AlbumAdapter viewHelper;
    
    public AlbumsScreenBindingBase binding;
    
    /**
     * Hides the counter at zero or below; otherwise shows singular text for exactly 1 and plural
     * text for anything larger, for example 3 gives "3 items selected".
     */
    public final void updateSelectionLabel() {
        if (selectedCount <= 0) {
            getBinding().tvSelectedCount.setVisibility(View.GONE);
        } else {
        getBinding().tvSelectedCount.setVisibility(View.VISIBLE);
        if (selectedCount == 1) {
            getBinding().tvSelectedCount.setText(selectedCount + " item selected");
        } else if (selectedCount >= 1) {
            getBinding().tvSelectedCount.setText(selectedCount + " items selected");
        }
    }
    }
    
    /**
     * Selects only while selectedCount is below maxSelection; with a limit of 15 and 15 already
     * selected, the toast is shown instead. The flag check means tapping an item that is already
     * selected leaves the count unchanged.
     */
    public final void selectItem(int position) {
        if (selectedCount < maxSelection) {
            adapter.notifyItemChanged(position);
            if (!mediaItems.get(position).selected) {
                mediaItems.get(position).selected = true;
                selectedItems.add(mediaItems.get(position));
                selectedCount++;
            }
        }else{
            showToast("Maximum 15 media items can be selected one time, Upgrade to select more...");
        }
        // The label is refreshed on both branches, so it stays current even when the limit blocked
        // the selection.
        updateSelectionLabel();
        Log.d("SAFE>>" + "After select", selectedCount + "  " + selectedItems.size());
    }
    
    /**
     * Decrements the count without checking the flag, so the item at position is expected to be
     * selected already.
     */
    public final void deselectItem(int position) {
        mediaItems.get(position).selected = false;
        GalleryAdapter galleryAdapter = adapter;
        Preconditions.c(galleryAdapter);
        galleryAdapter.notifyItemChanged(position);
        selectedCount--;
        updateSelectionLabel();
        // Removes the first selectedItems entry whose width equals that of the deselected item.
        // The break stops the for-each from going on over a list it has just changed, which would
        // throw ConcurrentModificationException.
        for (GalleryItem galleryItem : selectedItems) {
            if (galleryItem.width == mediaItems.get(position).width) {
                selectedItems.remove(galleryItem);
                break;
            }
        }
        Log.d("SAFE>>selImage After Deselect", selectedCount + "  " + selectedItems.size());
    }
    
    /**
     * Clears every item's flag and notifies each position, then empties selectedItems and zeroes
     * the count; on an empty mediaItems only the list, count and label are reset.
     */
    public final void clearSelection() {
        int i = mediaItems.size() - 1;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                if (mediaItems.get(i2).selected) {
                    mediaItems.get(i2).selected = false;
                }
                // Every position is notified, not only the ones that were selected.
                adapter.notifyItemChanged(i2);
                if (i2 == i) {
                    break;
                }
                i2 = i2 + 1;
            }
        }
        selectedItems.clear();
        selectedCount = 0;
        updateSelectionLabel();
    }
    
    /**
     * For each selected item, builds a MediaStore Images or Video URI (by the MIME type in its title) using its height field as the row id
     * and passes it to deleteMediaItem. The same items are then dropped from mediaItems. isMove
     * only changes the success message.
     */
    public final void finishMoveOrDelete(boolean isMove) {
        int i = mediaItems.size() - 1;
        if (i >= 0) {
            // First pass: one delete per item whose flag is set, chosen from the flags rather than
            // from selectedItems.
            for (int i2 = 0; i2 <= i; i2++) {
                if (mediaItems.get(i2).selected) {
                    // A title containing "image" picks the Images collection, and any other title
                    // picks Video.
                    Uri uri = ContentUris.withAppendedId(mediaItems.get(i2).title.contains("image") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaItems.get(i2).height);
                    Preconditions.g(uri, "withAppendedId(\n        \u2026g()\n                    )");
                    deleteMediaItem(uri);
                }
            }
        }
        // Second pass removes each selected item from mediaItems by matching width; the break ends
        // the inner loop right after remove, before the changed list would be iterated again.
        for (GalleryItem galleryItem : selectedItems) {
            for (GalleryItem galleryItem2 : mediaItems) {
                if (galleryItem2.width == galleryItem.width) {
                    mediaItems.remove(galleryItem2);
                    break;
                }
            }
        }
        // Selection state is reset before the adapter refresh, so the redrawn grid shows nothing
        // selected.
        selectedItems.clear();
        selectedCount = 0;
        updateSelectionLabel();
        GalleryAdapter galleryAdapter = adapter;
        Preconditions.c(galleryAdapter);
        galleryAdapter.notifyDataSetChanged();
        showMessageDialog("Success", isMove ? "Media moved successfully" : "Media deleted successfully");
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and then set as the content view; binding must be assigned here
        // before any call to getBinding.
        AlbumsScreenBindingBase inflate = (AlbumsScreenBindingBase) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), com.bravelor.app.R.layout.activity_gallerymgt, null, false, null);
        Preconditions.g(inflate, "inflate(layoutInflater)");
        binding = inflate;
        setContentView(getBinding().getRoot());
    }
    
    /**
     * Returns the binding set in onCreate; before that, it hands the field name to Preconditions.o
     * and otherwise ends in a throw.
     */
    public final AlbumsScreenBindingBase getBinding() {
        AlbumsScreenBindingBase albumsScreenBindingBase = binding;
        if (albumsScreenBindingBase != null) {
            return albumsScreenBindingBase;
        }
        Preconditions.o("binding");
        throw null;
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        setupBackAndTitleClicks();
        String[] permissions;
        // API 33 and above asks for the media image and video permissions, older versions for
        // external storage; the camera is requested on both.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA"};
        } else {
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        }
        // Request code 102, with MediaScanSuccessListener receiving the result.
        getRequestPermissionHandler().requestPermissions(this, permissions, 102, new MediaScanSuccessListener(this));
getBinding().rvMedia.setLayoutManager(new GridLayoutManager(this, 4));
        // A new adapter is built on every resume, so the grid is set up again from mediaItems
        // whenever the screen returns.
        GalleryAdapter galleryAdapter = new GalleryAdapter(this, mediaItems);
        adapter = galleryAdapter;
        // clickListener is assigned through the class, while longClickListener is set on this
        // adapter instance.
        GalleryAdapter.clickListener = new GalleryCallbacks(this);
        GalleryAdapter adapter2 = galleryAdapter;
        adapter2.longClickListener = new ItemClickListener(this, 1);
        getBinding().rvMedia.setAdapter(galleryAdapter);
        // Read on each resume, so the limit always follows the intent that launched the screen.
        maxSelection = getIntent().getIntExtra("Data", 15);
    }
    
    /**
     * Slides out whichever panel menuState says is open, then puts both menu and selection back to
     * state 1.
     */
    public final void resetBottomMenu() {
        if (menuState == 2) {
            LinearLayout linearLayout = getBinding().llBottomMenu;
            Preconditions.g(linearLayout, "binding.llBottomMenu");
            slideOutMenu(linearLayout);
        }
        if (menuState == 3) {
            LinearLayout linearLayout2 = getBinding().llOperation;
            Preconditions.g(linearLayout2, "binding.llOperation");
            slideOutMenu(linearLayout2);
        }
        menuState = 1;
        selectionMode = 1;
        updateSelectionLabel();
        // Hidden explicitly because updateSelectionLabel shows the counter while selectedCount is
        // still above zero.
        getBinding().tvSelectedCount.setVisibility(View.GONE);
    }
    
    /**
     * Animates translationY from 0 to 500 px over 500 ms, moving the view below its resting place;
     * visibility is left as it is.
     */
    public final void slideOutMenu(View view) {
        float[] values = new float[2];
        values[0] = 0;
        values[1] = 500;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, values);
        ofFloat.setDuration(500L);
        ofFloat.start();
    }
    
    /**
     * Reverse of slideOutMenu, starting 500 px down and ending at 0; the view is made visible
     * right after the animation starts.
     */
    public final void slideInMenu(View view) {
        float[] values = new float[2];
        values[0] = 500;
        values[1] = 0;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, values);
        ofFloat.setDuration(500L);
        ofFloat.start();
        
view.setVisibility(View.VISIBLE);
    }
    
    public final void onSharePressed(View view) {

        Preconditions.h(view, "view");
        ArrayList<GalleryItem> arrayList = selectedItems;
        ArrayList arrayList2 = new ArrayList();
        // Each selected file path is turned into a content URI under the FileProvider authority,
        // so receiving apps get URIs instead of raw paths.
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        int i = 0;
        while (i < arrayList.size()) {
            File file = new File(arrayList.get(i).path);
            arrayList2.add(FileProvider.getUriForFile(this, "com.bravelor.app.fileprovider", file));
            i = i + 1;
        }
        intent.addFlags(1);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList2);
        startActivity(Intent.createChooser(intent, "Share using"));
        // Selection is cleared as soon as the chooser starts, then the bottom menu slides out and
        // state returns to browsing.
        clearSelection();
        GalleryAdapter galleryAdapter = adapter;
        Preconditions.c(galleryAdapter);
        galleryAdapter.notifyDataSetChanged();
        LinearLayout linearLayout = getBinding().llBottomMenu;
        Preconditions.g(linearLayout, "binding.llBottomMenu");
        slideOutMenu(linearLayout);
        resetBottomMenu();
    }
    
    /**
     * Sets operation 1 before the album panel opens. With no albums loaded yet, initList fetches
     * them instead of showing the panel, and menuState is left unchanged.
     */
    public final void onMovePressed(View view) {
        Preconditions.h(view, "view");
        operationType = 1;
        getBinding().tvOperationTitle.setText("Move To");
        LinearLayout linearLayout = getBinding().llBottomMenu;
        Preconditions.g(linearLayout, "binding.llBottomMenu");
        slideOutMenu(linearLayout);
        if (albums.size() == 0) {
            initList();
        } else {
            LinearLayout linearLayout2 = getBinding().llOperation;
            Preconditions.g(linearLayout2, "binding.llOperation");
            slideInMenu(linearLayout2);
            menuState = 3;
        }
    }
    
    /**
     * Deletion goes ahead only through the confirm dialog; with nothing selected, an error dialog
     * is shown instead.
     */
    public final void onDeletePressed(View view) {
        Preconditions.h(view, "view");
        if (selectedCount > 0) {
            showConfirmDialog("Confirmation", "Are you sure you want to delete these media?", new GalleryOrSubscriptionClickListener(this, 0));
        } else {
            showMessageDialog("Error", "Please select at least one media to proceed");
        }
    }
    
    /**
     * Same flow as onMovePressed, with operation 2.
     */
    public final void onCopyPressed(View view) {
        Preconditions.h(view, "view");
        operationType = 2;
        getBinding().tvOperationTitle.setText("Copy To");
        LinearLayout linearLayout = getBinding().llBottomMenu;
        Preconditions.g(linearLayout, "binding.llBottomMenu");
        slideOutMenu(linearLayout);
        if (albums.size() == 0) {
            initList();
        } else {
            LinearLayout linearLayout2 = getBinding().llOperation;
            Preconditions.g(linearLayout2, "binding.llOperation");
            slideInMenu(linearLayout2);
            menuState = 3;
        }
    }
    
    /**
     * Passes 1 to checkAddItemAllowed with a listener that posts GalleryErrorRunnable to the UI
     * thread on failure and does nothing on success. The album load below is launched right after
     * that call, whatever its outcome.
     */
    public final void initList() {
        checkAddItemAllowed(1, new DropListener() {
            @Override
            public final void onFailure() {
                runOnUiThread(new GalleryErrorRunnable(GalleryMgtActivity.this));
            }
            @Override
            public final void onSuccess(Object ob) {
            };
        });
        // Loads the albums in the background, then updates the UI on the main thread
        final class LoadAlbumsTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                // albums is swapped for a new list before the DAO query, so earlier contents are
                // dropped and the list holds only this load's results.
                GalleryMgtActivity activity = GalleryMgtActivity.this;
                activity.albums = new ArrayList<>();
                ArrayList<AlbumData> loadedAlbums = GalleryMgtActivity.this.albums;
                Preconditions.c(loadedAlbums);
                CollectionHelpers.addAll(loadedAlbums, GalleryMgtActivity.this.getDatabase().albumDao().getAlbums());
                GalleryMgtActivity activity1 = GalleryMgtActivity.this;
                activity1.runOnUiThread(new UiUpdateRunnable(activity1, 0));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Builds a fresh task and runs its body directly with Unit, returning Unit.
                LoadAlbumsTask task = new LoadAlbumsTask((Continuation) completion);
                Unit done = Unit.INSTANCE;
                task.invokeSuspend(done);
                return done;
            }

            public LoadAlbumsTask(Continuation<? super LoadAlbumsTask> completion) {
                // Arity 2 matches Function2.
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadAlbumsTask((Continuation) completion);
            }
        }
        TaskLauncher.launch(BackgroundScope.INSTANCE, null, new LoadAlbumsTask(null), 3);
    }
    
    @Override
    public final void onBackPressed() {
        // In selection mode, back leaves selection instead of closing: the panel is reset and
        // every item is unselected. Otherwise the default back behaviour runs.
        if (selectionMode == 2) {
            selectionMode = 1;
            getBinding().tvSelectedCount.setVisibility(View.GONE);
            resetBottomMenu();
            clearSelection();
        } else {
            super.onBackPressed();
        }
    }
    
    /**
     * Starts in browsing state, with move as the default operation and a limit of 15 until
     * onResume reads the intent.
     */
    public GalleryMgtActivity() {
this.mediaItems = new ArrayList<>();
this.selectedItems = new ArrayList<>();
this.albums = new ArrayList<>();
        this.maxSelection = 15;
        this.selectionMode = 1;
        this.operationType = 1;
        this.menuState = 1;
    }

    public static final int state = 0;

    /** The bottom menu comes up with the first selected item (GalleryCallbacks). */
    public final void showBottomMenu(LinearLayout menu) {
        slideInMenu(menu);
    }

    /** The last selected item was cleared: back to browsing with no panel. */
    public final void hideBottomMenu() {
        resetBottomMenu();
    }
}
