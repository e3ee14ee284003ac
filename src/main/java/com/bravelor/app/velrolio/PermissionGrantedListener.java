/*
 * Permission callback from FakeAlbumDetailsActivity. On success it compares the stored requestCode
 * with the activity's image and video codes and starts the matching capture, doing nothing for any
 * other code.
 */
package com.bravelor.app.velrolio;

import app.gallery.PermissionHelper;

public final class PermissionGrantedListener implements PermissionHelper.PermissionCallback {
    public final int requestCode;
    public final FakeAlbumDetailsActivity activity;

    @Override
    public final void onSuccess() {
        int i = requestCode;
        FakeAlbumDetailsActivity activity = this.activity;
        // Compared with the activity's own fields, so the code values are defined only in that
        // activity.
        if (i == activity.imageRequestCode) {
            activity.captureImage();
        } else if (i == activity.videoRequestCode) {
            activity.captureVideo();
        }
    }

    public PermissionGrantedListener(int requestCode, FakeAlbumDetailsActivity activity) {
        this.requestCode = requestCode;
        this.activity = activity;
    }
}
