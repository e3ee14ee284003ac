/*
 * DropListener that requestMediaPermissions gives to checkAddItemAllowed once permissions are
 * granted. It keeps the activity and the capture button's request code. Success posts a
 * ViewModeRunnable carrying that code to the UI thread, and failure posts a different runnable
 * built from the activity.
 */
package com.bravelor.app.albumDetail;

import android.app.Activity;

import app.album.callbacks.ViewModeRunnable;

import com.revenuecat.purchases.a_2;

import app.gallery.DropListener;

public final class ActionCallback implements DropListener {
    public final int requestCode;
    public final AlbumDetailsActivity activity;

    public ActionCallback(final AlbumDetailsActivity activity, final int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onFailure() {
        final Activity activity = this.activity;
        activity.runOnUiThread(new a_2(activity, 1));
    }

    @Override
    public final void onSuccess(final Object o) {
        final AlbumDetailsActivity activity = this.activity;
        final int i = requestCode;
        activity.runOnUiThread(new ViewModeRunnable(i, activity));
    }
}
