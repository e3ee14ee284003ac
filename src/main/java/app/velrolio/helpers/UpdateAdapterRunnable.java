/*
 * UI-thread step of the image selection screen. Given the loaded media array, it attaches the
 * activity's image adapter to the RecyclerView and hides textView1 when there are items, or shows
 * textView1 when the array is null or empty.
 */
package app.velrolio.helpers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.data.beans.FakeMediaData;
import com.bravelor.app.velrolio.FakeImageSelectionActivity;

import adapters.ImageSelectionAdapter;
import app.databinding.FoldersBindingBase;
import checks.Preconditions;

public final class UpdateAdapterRunnable implements Runnable {
    public final FakeMediaData[] mediaData;
    public final FakeImageSelectionActivity activity;

    public UpdateAdapterRunnable(FakeMediaData[] mediaData, FakeImageSelectionActivity activity) {
        this.mediaData = mediaData;
        this.activity = activity;
    }

    @Override
    public final void run() {
        FakeMediaData[] mediaItems = this.mediaData;
        FakeImageSelectionActivity selectionActivity = this.activity;
        // A null array and an empty one are treated alike; either shows textView1 and leaves the
        // RecyclerView's adapter unchanged.
        boolean isEmpty = (mediaItems == null || mediaItems.length == 0);
        FoldersBindingBase binding = selectionActivity.getBinding();
        if (!isEmpty) {
            RecyclerView recyclerView = binding.recyclerView;
            ImageSelectionAdapter adapter = selectionActivity.imageAdapter;
            // Items present with no imageAdapter set ends in an exception rather than leaving the
            // list bare.
            if (adapter == null) {
                Preconditions.throwUninitializedPropertyAccessException("imgAdapter");
                throw null;
            }
            recyclerView.setAdapter(adapter);
            selectionActivity.getBinding().textView1.setVisibility(View.GONE);
        } else {
            binding.textView1.setVisibility(View.VISIBLE);
        }
    }
}
