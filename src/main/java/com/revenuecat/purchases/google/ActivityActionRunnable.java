package com.revenuecat.purchases.google;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.callbacks.AlbumSelectListener;
import app.list.AlbumAdapter;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.AlbumData;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 2 lists the
 * target albums of AlbumDetailsActivity's move and copy panel once they are loaded.
 */
public final class ActivityActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                AlbumDetailsActivity activity = (AlbumDetailsActivity) target;
                activity.albumAdapter = new AlbumAdapter(new AlbumSelectListener(activity), activity.albumList.toArray(new AlbumData[0]));
                RecyclerView albums = activity.getBinding().albumsList;
                albums.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                albums.setAdapter(activity.albumAdapter);
                return;
            }
        }
    }
}
