package androidx.appcompat.widget;

import app.album.callbacks.AlbumOrgItemClickListener;
import app.list.AlbumOrganiseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.data.beans.AlbumData;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 2 shows
 * AlbumOrgActivity's albums once they are loaded; a tap picks the target (AlbumOrgItemClickListener).
 */
public final class WidgetActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public WidgetActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                AlbumOrgActivity activity = (AlbumOrgActivity) target;
                activity.albumAdapter = new AlbumOrganiseAdapter(new AlbumOrgItemClickListener(activity), activity.albumList.toArray(new AlbumData[0]));
                activity.albumAdapter.selectedIdentifier = activity.searchKeyword;
                activity.getBinding().rvAlbums.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.getBinding().rvAlbums.setAdapter(activity.albumAdapter);
                return;
            }
        }
    }
}
