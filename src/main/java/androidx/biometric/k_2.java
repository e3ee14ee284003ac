package androidx.biometric;

import com.bravelor.app.home.GalleryMgtActivity;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 2 shows
 * GalleryMgtActivity's progress while the picked album takes the selected items (the import
 * closes it).
 */
public final class k_2 implements Runnable {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((GalleryMgtActivity) target).showProgress();
                return;
        }
    }
}
