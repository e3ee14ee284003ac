/*
 * Runnable for the album-organise screen after an item is handled. It hides progress, then
 * finishes with RESULT_OK when the list holds exactly one entry or none. Otherwise it scrolls to
 * the next item, or back to the start, and posts a follow-up 200 ms later on the current looper.
 */
package app.album.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.data.beans.MediaData;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class NextItemRunnable implements Runnable {
    public final AlbumOrgActivity activity;
    public final int position;

    @Override
    public final void run() {
        AlbumOrgActivity albumOrgActivity = this.activity;
        int position = this.position;
        albumOrgActivity.dismissProgress();
        ArrayList<MediaData> arrayList = albumOrgActivity.selectedMediaList;
        Intrinsics.checkNotNull(arrayList);
        // With exactly one entry, the screen finishes with RESULT_OK without scrolling.
        if (arrayList.size() == 1) {
            albumOrgActivity.setResult(-1);
            albumOrgActivity.finish();
            return;
        }
        ArrayList<MediaData> arrayList2 = albumOrgActivity.selectedMediaList;
        Intrinsics.checkNotNull(arrayList2);
        // If an item follows position, it scrolls there; for example, size 4 and position 1 scroll
        // to index 2.
        if (arrayList2.size() > position + 1) {
            albumOrgActivity.getBinding().rvMedia.smoothScrollToPosition(position + 1);
            Looper myLooper = Looper.myLooper();
            Intrinsics.checkNotNull(myLooper);
            new Handler(myLooper).postDelayed(new androidx.emoji2.text.m_2(albumOrgActivity, 2), 200);
            return;
        }
        ArrayList<MediaData> arrayList3 = albumOrgActivity.selectedMediaList;
        Intrinsics.checkNotNull(arrayList3);
        // Size 0 finishes the screen. Otherwise position was at or past the last index, so the
        // list wraps back to index 0.
        if (arrayList3.size() == 0) {
            albumOrgActivity.setResult(-1);
            albumOrgActivity.finish();
            return;
        }
        albumOrgActivity.getBinding().rvMedia.smoothScrollToPosition(0);
        Looper myLooper2 = Looper.myLooper();
        Intrinsics.checkNotNull(myLooper2);
        new Handler(myLooper2).postDelayed(new androidx.emoji2.text.l_2(albumOrgActivity, 3), 200);
    }

    public NextItemRunnable(AlbumOrgActivity albumOrgActivity, int position) {
        this.activity = albumOrgActivity;
        this.position = position;
    }
}
