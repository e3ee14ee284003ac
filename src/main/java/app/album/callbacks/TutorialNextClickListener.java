/*
 * Click listener that skips to the next step of the second album tutorial.
 */
package app.album.callbacks;

import android.os.Handler;
import android.view.View;

import com.bravelor.app.albumDetail.AlbumTutorial2;

public final class TutorialNextClickListener implements View.OnClickListener {
    public final AlbumTutorial2 tutorial;

    public TutorialNextClickListener(AlbumTutorial2 albumTutorial2) {
        this.tutorial = albumTutorial2;
    }

    @Override
    public final void onClick(View view) {
        AlbumTutorial2 albumTutorial2 = this.tutorial;
        Handler nextHandler = albumTutorial2.nextHandler;
        // The pending nextRunnable is cancelled first so the scheduled automatic advance does not
        // call openNext again.
        nextHandler.removeCallbacks(albumTutorial2.nextRunnable);
        albumTutorial2.openNext();
    }
}
