package h1;

import com.bravelor.app.albumDetail.AlbumOrgActivity;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 2 redraws
 * AlbumOrgActivity's cards once a deleted card left the list, and closes the screen with RESULT_OK
 * when none is left.
 */
public final class o_2 implements Runnable {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                AlbumOrgActivity activity = (AlbumOrgActivity) target;
                activity.getAdapter().notifyDataSetChanged();
                if (activity.selectedMediaList.isEmpty()) {
                    activity.setResult(-1);
                    activity.finish();
                }
                return;
            }
        }
    }
}
