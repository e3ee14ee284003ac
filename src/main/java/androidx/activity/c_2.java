package androidx.activity;

import app.vault.VerifyPasscodeFragment;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 1 closes the
 * lock screen's progress once the break-in photo is stored, and the lock with its error (lastError),
 * kind 2 shows AlbumDetailsActivity's media and documents once they are loaded.
 */
public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ((VerifyPasscodeFragment) target).onBreakInSaved();
                return;
            }
            case 2: {
                AlbumDetailsActivity activity = (AlbumDetailsActivity) target;
                activity.getImgAdapter().notifyDataSetChanged();
                activity.getDocAdapter().notifyDataSetChanged();
                activity.updateSelectionButton();
                return;
            }
        }
    }
}
