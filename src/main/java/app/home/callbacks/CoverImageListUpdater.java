package app.home.callbacks;

import android.view.View;

import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.CoverImageSelectionActivity;

import app.databinding.FoldersBindingBase;

/**
 * Runnable to refresh the gallery grid after loading images.
 * Handles empty state messages or displays image RecyclerView.
 */
public final class CoverImageListUpdater implements Runnable {
    public final MediaData[] mediaDatas;              // array of images; may be null
    public final CoverImageSelectionActivity activity; // target activity to update UI on

    public CoverImageListUpdater(MediaData[] mediaDatas, CoverImageSelectionActivity activity) {
        this.mediaDatas = mediaDatas;
        this.activity = activity;
    }

    /**
     * Runs on the UI thread. A null or empty array shows the empty message and leaves the adapter
     * as it was. Otherwise imgAdapter is attached, so it must already be set.
     */
    @Override
    public final void run() {
        int empty = 1;
        if (mediaDatas == null || mediaDatas.length == 0) {
            empty = 1;
        } else {
            empty = 0;
        }

        FoldersBindingBase binding = activity.getBinding();
        if (empty == 0) {
            binding.recyclerView.setAdapter(activity.imgAdapter);
            activity.getBinding().textView1.setVisibility(View.GONE);  // hide “empty” message
        } else {
            binding.textView1.setVisibility(View.VISIBLE); // show empty message
        }
    }
}
