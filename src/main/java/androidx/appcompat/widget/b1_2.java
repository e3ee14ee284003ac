package androidx.appcompat.widget;

import android.content.Intent;

import com.bravelor.app.home.CoverImageSelectionActivity;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 3 closes
 * CoverImageSelectionActivity once the new cover is stored, handing the reloaded album back.
 */
public final class b1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                CoverImageSelectionActivity activity = (CoverImageSelectionActivity) target;
                activity.setResult(-1, new Intent().putExtra("Data", activity.getAlbum()));
                activity.finish();
                return;
            }
        }
    }
}
