package androidx.emoji2.text;

import com.bravelor.app.albumDetail.AlbumOrgActivity;

/**
 * R8's group of the app's delayed lambdas, placed in this package by R8: kind 3 redraws
 * AlbumOrgActivity's cards once the strip scrolled on to the next card after a copy, so the card
 * just swiped shows again.
 */
public final class l_2 implements Runnable {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((AlbumOrgActivity) target).getAdapter().notifyDataSetChanged();
                return;
        }
    }
}
