/*
 * DropListener for AlbumDetailsActivity that moves both of its callbacks onto the UI thread. a()
 * posts a UiActionRunnable of kind 0, while b() ignores its argument and posts a SelectionRunnable
 * carrying the items captured at construction.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import app.gallery.DropListener;
import app.gallery2.GalleryItem;

import java.util.ArrayList;

public final class AlbumMediaCallback implements DropListener {
    public final AlbumDetailsActivity activity;
    /**
     * The same list instance goes on to SelectionRunnable, which uses it as its import payload.
     */
    public final ArrayList<GalleryItem> items;

    public AlbumMediaCallback(AlbumDetailsActivity activity, ArrayList<GalleryItem> arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final void a() {
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        albumDetailsActivity.runOnUiThread(new UiActionRunnable(albumDetailsActivity, 0));
    }

    @Override
    public final void b(Object obj) {
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        ArrayList<GalleryItem> arrayList = this.items;
        albumDetailsActivity.runOnUiThread(new SelectionRunnable(albumDetailsActivity, arrayList, 0));
    }
}
