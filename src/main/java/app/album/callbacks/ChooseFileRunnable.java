/*
 * Runnable that launches AlbumDetailsActivity's picker launcher with an Intent held in a Kotlin
 * ObjectRef.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

public final class ChooseFileRunnable implements Runnable {
    public final AlbumDetailsActivity activity;
    /**
     * The element is read only when run() executes, so it may be assigned after construction, but
     * by then it must hold an Intent or the cast fails.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef chooseFile;

    public ChooseFileRunnable(AlbumDetailsActivity albumDetailsActivity, kotlin.jvm.internal.Ref.ObjectRef chooseFile) {
        this.activity = albumDetailsActivity;
        this.chooseFile = chooseFile;
    }

    @Override
    public final void run() {
        // The ObjectRef's element is what reaches the picker launcher.
        this.activity.pickerLauncher.launch((android.content.Intent) this.chooseFile.element);
    }
}
