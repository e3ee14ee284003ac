/*
 * UI-thread step that drops one entry from the album-organise list. It hides progress, removes the
 * item at position from selectedMediaList, notifies the adapter, schedules a follow-up 100 ms
 * later and finishes with RESULT_OK once the list is empty.
 */
package app.album.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.data.beans.MediaData;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveMediaRunnable implements Runnable {
    public final AlbumOrgActivity activity;
    public final int position;

    public RemoveMediaRunnable(AlbumOrgActivity albumOrgActivity, int position) {
        this.activity = albumOrgActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        AlbumOrgActivity albumOrgActivity = this.activity;
        int position = this.position;
        albumOrgActivity.dismissProgress();
        try {
            ArrayList<MediaData> arrayList = albumOrgActivity.selectedMediaList;
            Intrinsics.checkNotNull(arrayList);
            // The list must shrink before notifyItemRemoved so the adapter sees the new size.
            arrayList.remove(position);
            albumOrgActivity.getAdapter().notifyItemRemoved(position);
            Looper myLooper = Looper.myLooper();
            Intrinsics.checkNotNull(myLooper);
            new Handler(myLooper).postDelayed(new com.revenuecat.purchases.google.b_2(albumOrgActivity, 3), 100);
            ArrayList<MediaData> arrayList2 = albumOrgActivity.selectedMediaList;
            Intrinsics.checkNotNull(arrayList2);
            if (arrayList2.size() == 0) {
                albumOrgActivity.setResult(-1);
                albumOrgActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
