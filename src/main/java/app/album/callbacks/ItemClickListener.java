/*
 * Selection callback for two screens, chosen by listenerType. On album details (type 0), a tapped
 * index either toggles that item's selection while selection mode is on, or opens the organise
 * screen with the list rotated to start at the tapped item. On gallery management (any other
 * type), it turns on selection mode if needed and then selects the item. The activity's
 * selectionState, selectedCount and mediaList are read and written directly, so they must stay
 * consistent with the adapter.
 */
package app.album.callbacks;

import android.content.Intent;
import android.widget.LinearLayout;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.home.GalleryMgtActivity;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.gallery.OnIndexChangedListener;
import app.list.DraggableImageAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ItemClickListener implements DraggableImageAdapter.SelectionCallback, OnIndexChangedListener {
    public final int listenerType;
    public final BaseActivity adapterHolder;

    @Override
    public final void onIndexChanged(int position) {
        switch (this.listenerType) {
            case 0: {
                AlbumDetailsActivity albumDetailsActivity = (AlbumDetailsActivity) this.adapterHolder;
                int initialTab = AlbumDetailsActivity.initialTab;
                Intrinsics.checkNotNullParameter(albumDetailsActivity, "this$0");
                // selectionState 2 is the value SelectionClickListener sets when selection starts.
                // t1 serves as the selection mark: null or empty means unselected, and "selected"
                // means selected.
                if (albumDetailsActivity.selectionState == 2) {
                    String t1 = albumDetailsActivity.mediaList.get(position).getT1();
                    if (t1 == null || t1.length() == 0) {
                        albumDetailsActivity.mediaList.get(position).setT1("selected");
                        albumDetailsActivity.selectedCount++;
                    } else {
                        albumDetailsActivity.mediaList.get(position).setT1("");
                        albumDetailsActivity.selectedCount--;
                    }
                    albumDetailsActivity.getImgAdapter().notifyItemChanged(position);
                    int count = albumDetailsActivity.selectedCount;
                    // Unmarking the last item leaves a count of 0 and ends selection mode through
                    // resetSelection. Otherwise the label uses the singular at 1 and the plural
                    // above 1, for example "3 items selected".
                    if (count == 0) {
                        albumDetailsActivity.resetSelection();
                    } else {
                        if (count == 1) {
                            albumDetailsActivity.getBinding().tvSelectedCount.setText(albumDetailsActivity.selectedCount + " item selected");
                        } else if (count > 1) {
                            albumDetailsActivity.getBinding().tvSelectedCount.setText(albumDetailsActivity.selectedCount + " items selected");
                        }
                        albumDetailsActivity.getBinding().tvSelectedCount.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // Reorder so the tapped item comes first, followed by the rest in a wrap-around order
                ArrayList arrayList = new ArrayList<>();
                // Example with 5 items and position 2: the first loop adds indices 2, 3 and 4, and
                // the second adds 0 and 1, giving 2, 3, 4, 0, 1.
                int lastIndex = albumDetailsActivity.mediaList.size() - 1;
                // A position past the end adds nothing in this loop. Position 0 skips the second
                // loop, so the list keeps its original order.
                if (position <= lastIndex) {
                    int index = position;
                    while (true) {
                        arrayList.add(albumDetailsActivity.mediaList.get(index));
                        if (index != lastIndex) {
                            index++;
                        } else {
                            break;
                        }
                    }
                }
                if (position != 0) {
                    int lastBefore = position - 1;
                    if (lastBefore >= 0) {
                        int index = 0;
                        while (true) {
                            arrayList.add(albumDetailsActivity.mediaList.get(index));
                            if (index != lastBefore) {
                                index++;
                            } else {
                                break;
                            }
                        }
                    }
                }
                // The album and the rotated list go as the Data and selMediaList extras; launching
                // through docPickerLauncher delivers the organise screen's result to that
                // launcher's callback.
                albumDetailsActivity.docPickerLauncher.launch(new Intent(albumDetailsActivity, AlbumOrgActivity.class).putExtra("Data", albumDetailsActivity.getAlbum()).putExtra("selMediaList", arrayList));
                return;
            }
            default: {
                GalleryMgtActivity galleryMgtActivity = (GalleryMgtActivity) this.adapterHolder;
                int defaultInt = GalleryMgtActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(galleryMgtActivity, "this$0");
                // The first tap enters selection mode: it sets selectionMode and menuState to 2,
                // slides in the bottom menu and relabels the select button. Later taps only
                // select.
                if (galleryMgtActivity.selectionMode != 2) {
                    galleryMgtActivity.selectionMode = 2;
                    LinearLayout linearLayout = galleryMgtActivity.getBinding().llBottomMenu;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llBottomMenu");
                    galleryMgtActivity.slideInMenu(linearLayout);
                    galleryMgtActivity.menuState = 2;
                    galleryMgtActivity.getBinding().tvSelect.setText(galleryMgtActivity.getString(R.string.done));
                }
                galleryMgtActivity.selectItem(position);
                return;
            }
        }
    }

    public ItemClickListener(BaseActivity baseActivity, int listenerType) {
        this.listenerType = listenerType;
        this.adapterHolder = baseActivity;
    }
}
