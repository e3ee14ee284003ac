package app.albums;

import android.app.Activity;
import android.content.Intent;

import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.CreateAlbumActivity;

/**
 * Main-thread follow-up once an album is stored; kind 2 ends CreateAlbumActivity after the cover
 * was copied and set, handing the new album back with RESULT_OK (-1) under "Data".
 */
public final class AlbumRunnable implements Runnable {
    public final Activity activity;
    public final AlbumData album;
    public final int kind;

    public AlbumRunnable(Activity activity, AlbumData album, int kind) {
        this.activity = activity;
        this.album = album;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                CreateAlbumActivity createAlbum = (CreateAlbumActivity) activity;
                createAlbum.dismissProgress();
                createAlbum.setResult(-1, new Intent().putExtra("Data", album));
                createAlbum.finish();
                return;
            }
        }
    }
}
