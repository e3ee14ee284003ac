package com.revenuecat.purchases;

import android.view.View;
import android.widget.ImageView;

import app.gallery.ImageUtils;

import com.bravelor.app.R;
import com.bravelor.app.home.EditAlbumActivity;
import com.bravelor.app.home.SettingsActivity;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 2 shows the
 * album's cover on EditAlbumActivity, kind 3 reports that Settings could not count the items.
 */
public final class f_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                EditAlbumActivity activity = (EditAlbumActivity) target;
                // The placeholder stays when the cover file cannot be shown.
                if (ImageUtils.showImage(activity, activity.getAlbum().getOffline_thumb_path(), (ImageView) activity.findViewById(R.id.ivCoverImage))) {
                    activity.findViewById(R.id.ivDefault).setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                SettingsActivity activity = (SettingsActivity) target;
                activity.showMessageDialog(activity.getString(R.string.error), activity.getString(R.string.unsuccess_try_again));
                return;
            }
        }
    }
}
