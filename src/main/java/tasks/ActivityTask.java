package tasks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

/**
 * Main-thread follow-up of a screen's background work; kind 2 ends AlbumDetailsActivity's wait
 * for a saved camera picture and redraws its media.
 */
public final class ActivityTask implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                AlbumDetailsActivity activity = (AlbumDetailsActivity) target;
                activity.dismissProgress();
                activity.getImgAdapter().notifyDataSetChanged();
                return;
            }
        }
    }
}
