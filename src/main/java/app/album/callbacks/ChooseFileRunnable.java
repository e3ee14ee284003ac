package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

public final class ChooseFileRunnable implements Runnable {
    public final AlbumDetailsActivity activity;
    public final zb.p chooseFile;

    public ChooseFileRunnable(AlbumDetailsActivity albumDetailsActivity, zb.p chooseFile) {
        this.activity = albumDetailsActivity;
        this.chooseFile = chooseFile;
    }

    @Override
    public final void run() {
        // The zb.p's v field is what reaches the picker launcher.
        this.activity.pickerLauncher.launch(this.chooseFile.v);
    }
}
