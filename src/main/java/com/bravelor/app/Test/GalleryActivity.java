/*
 * Lists device media from the content resolver in a four-column grid and lets the user pick items,
 * either one at a time or, after switching modes, several up to a cap. onCreate fills items from
 * the cursor and hands the list to GalleryAdapter, whose tap and long-press handlers call back
 * into selectItem, deselectItem and showPosition. Those methods keep each item's selected flag,
 * the selectedItems list and selectedCount in step, and switch the title between "Select" and
 * "Done". returnSelectedFiles turns on multi-pick on its first call, then on its next call returns
 * selectedItems as the result and finishes.
 */
package com.bravelor.app.Test;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.events.DashboardResultHandler;

import com.bravelor.app.R;

import app.gallery2.GalleryAdapter;
import app.gallery2.GalleryItem;
import app.gallery2.GalleryResultHandler;

import app.base.BaseActivity;

import checks.Preconditions;

import app.databinding.ListTitleBindingBase;

import java.util.ArrayList;

public final class GalleryActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public GalleryAdapter adapter;
    public ListTitleBindingBase binding;
    public ArrayList<GalleryItem> items = new ArrayList<>();
    public ArrayList<GalleryItem> selectedItems = new ArrayList<>();
    /**
     * Count of picked items, kept in step with selectedItems; the title reads "Done" while it is
     * above zero.
     */
    public int selectedCount;
    /**
     * 1 until multi-pick is switched on, then 2; viewMode and pickMode copy it.
     */
    public int selectionMode = 1;
    /**
     * Cap on selectedCount, replaced in onCreate by the start intent's "Data" extra, which falls
     * back to 15 when absent.
     */
    public int maxSelectable = 15;

    public final void selectItem(int position) {
        // At the cap nothing changes and no redraw is requested; with a cap of 15 and 15 picked, a
        // 16th tap only shows the toast.
        if (selectedCount >= maxSelectable) {
            Toast.makeText(this, "Maximum 15 media items can be selected one time", Toast.LENGTH_SHORT).show();
        } else {
            // A second tap on an already picked item adds nothing, so selectedItems gets no
            // duplicates, but the cell is still redrawn.
            if (!items.get(position).selected) {
                items.get(position).selected = true;
                selectedItems.add(items.get(position));
                selectedCount++;
            }
            Preconditions.checkNotNull(adapter);
            adapter.notifyItemChanged(position);
        }

        // Checked after both branches, so a tap refused at the cap leaves the title at "Done".
        if (selectedCount > DEFAULT_VALUE) {
            getBinding().titleText.setText("Done");
        }
    }

    public final void deselectItem(int position) {
        items.get(position).selected = false;
        Preconditions.checkNotNull(adapter);
        adapter.notifyItemChanged(position);
        // Decremented whatever the item's earlier state was; once the count reaches zero the title
        // goes back to "Select".
        selectedCount--;

        if (selectedCount <= DEFAULT_VALUE) {
            getBinding().titleText.setText("Select");
        }

        // Scans every entry and keeps the index of the last one whose width equals position,
        // removing only after the loop, because removing inside a for-each over the same list
        // would throw ConcurrentModificationException.
        int index = -1;
        for (GalleryItem data: selectedItems){
            if(data.width == position){
                index = selectedItems.indexOf(data);
            }
        }
        if(index != -1)
            selectedItems.remove(index);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListTitleBindingBase inflated = (ListTitleBindingBase) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(),
                R.layout.activity_gallery, null, false, null);
        Preconditions.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        this.setContentView(this.getBinding().getRoot());
        this.setupBackAndTitleClicks();
        // Emptied before the cursor fills it, so items holds only this query's rows.
        this.items.clear();
        Cursor cursor = getContentResolver().query(filesUri, projection, mediaSelection, null, sortOrder);
        Preconditions.checkNotNull(cursor);
        Log.e("total files", "" + cursor.getCount());

        while(cursor.moveToNext()) {
            // Only the DATA column's presence decides whether a row is kept.
            if (cursor.getColumnIndex(MediaStore.MediaColumns.DATA) >= 0) {
                int column_index_data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                int column_index_mime_type = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                int column_index_image_id = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                String path = cursor.getString(column_index_data);
                String mimeType = cursor.getString(column_index_mime_type);
                int id = cursor.getInt(column_index_image_id);
                // items.size() taken before the add gives each item its own list position: the
                // first kept row gets 0, the second 1, and so on.
                items.add(new GalleryItem(path, mimeType, items.size(), id));
            }
        }

        // Closed once every row has been copied into items, before the adapter is built on them.
        cursor.close();

        this.getBinding().imageList.setLayoutManager(new GridLayoutManager(this, 4));
        this.adapter = new GalleryAdapter(this, this.items);
        this.getBinding().imageList.setAdapter(this.adapter);
        Preconditions.checkNotNull(this.adapter);
        GalleryAdapter.clickListener = new GalleryResultHandler(this);
        Preconditions.checkNotNull(adapter);
        adapter.longClickListener = new DashboardResultHandler(this);
        maxSelectable = getIntent().getIntExtra("Data", 15);
    }

    public final void returnSelectedFiles(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        // Two-step button: the first press only turns on multi-pick, and the second returns the
        // picks.
        if (selectionMode == 2) {
            if (selectedCount > 0) {
                Intent intent = new Intent();
                intent.putExtra("Data", selectedItems);
                // -1 is Activity.RESULT_OK and the 0 below is RESULT_CANCELED, so the caller sees
                // a cancel when nothing was picked.
                setResult(-1, intent);
            } else {
                setResult(0);
            }
            finish();

        }else{
            selectionMode = 2;
            // Both copies follow selectionMode, so the grid's listeners see multi-pick right away.
            pickMode = viewMode = selectionMode;
            getBinding().titleText.setText(getString(R.string.done));
        }
    }

    public final ListTitleBindingBase getBinding() {
        ListTitleBindingBase binding = this.binding;
        // Reached only if called before onCreate assigns binding.
        if (binding == null) {
            Preconditions.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /*
     * The pick mode as the grid's listeners name it: a long press sets viewMode (then showPosition),
     * a tap reads pickMode. Each holds the value of selectionMode, 2 once picking several is on.
     */
    public static final int defaultValue = DEFAULT_VALUE;
    public int viewMode = 1;
    public int pickMode = 1;

    /** A long press: picking several turns on, with the pressed item picked. */
    public final void showPosition(int position) {
        // viewMode was set by the long-press listener just before this call, so selectionMode and
        // pickMode take that value before the item is picked.
        selectionMode = pickMode = viewMode;
        getBinding().titleText.setText(getString(R.string.done));
        selectItem(position);
    }
}
