package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

/**
 * Kind 0: the pictures picked for AlbumDetailsActivity would pass the plan's item limit, so the
 * plan-limit dialog is shown instead of the import (as DialogRunnable2 kind 0).
 */
public final class UiActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                new DialogRunnable2((AlbumDetailsActivity) target, 0).run();
                return;
        }
    }
}
