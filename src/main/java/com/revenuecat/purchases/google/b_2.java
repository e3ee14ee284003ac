package com.revenuecat.purchases.google;

import com.bravelor.app.albumDetail.AlbumOrgActivity;

/**
 * R8's group of the app's delayed lambdas, placed in this package by R8: kind 3 nudges
 * AlbumOrgActivity's card strip after a card was removed, so the next card snaps into the centre.
 */
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((AlbumOrgActivity) target).getBinding().rvMedia.scrollBy(1, 0);
                return;
        }
    }
}
