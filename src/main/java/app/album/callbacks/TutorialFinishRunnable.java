package app.album.callbacks;

import android.content.Intent;

import com.bravelor.app.albumDetail.AlbumTutorial3;
import com.bravelor.app.albumDetail.AlbumTutorial4;
import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;

import app.base.BaseActivity;

/**
 * Action shared by two screens; the activity passed in must match type or the cast throws
 * ClassCastException.
 */
public final class TutorialFinishRunnable implements Runnable {
    // Selects which screen this runnable serves
    public final int type;
    public final BaseActivity activity;

    public TutorialFinishRunnable(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    AlbumTutorial3 tutorial = (AlbumTutorial3) this.activity;
                    // Type 0 moves from AlbumTutorial3 on to AlbumTutorial4 and closes the current
                    // screen.
                    tutorial.startActivity(new Intent(tutorial, AlbumTutorial4.class));
                    tutorial.finish();
                    return;
                }
            default:
                {
                    FakeAlbumDetailsActivity fakeAlbum = (FakeAlbumDetailsActivity) this.activity;
                    // The adapter is told of the item at the last index before the empty state is
                    // refreshed, and progress closes last.
                    fakeAlbum.getAlbumAdapter().notifyItemInserted(fakeAlbum.mediaList.size() - 1);
                    fakeAlbum.refreshEmptyState();
                    fakeAlbum.dismissProgress();
                    return;
                }
        }
    }
}
