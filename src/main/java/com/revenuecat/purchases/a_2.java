package com.revenuecat.purchases;

import app.album.callbacks.ToolbarClickListener;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 1 tells
 * AlbumDetailsActivity's user that the plan's item limit is reached, with the way to upgrade.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                AlbumDetailsActivity activity = (AlbumDetailsActivity) target;
                activity.showConfirmDialog(activity.getString(R.string.error),
                        activity.getString(R.string.please_upgrade_the_plan_limit_reached), new ToolbarClickListener(activity));
                return;
            }
        }
    }
}
