/*
 * Runnable that moves the first tutorial's nkView focus centre to the coordinates given at
 * construction.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumTutorial1;

public final class TutorialProgressRunnable implements Runnable {
    public final int left;
    public final int top;
    public final AlbumTutorial1 tutorial;

    public TutorialProgressRunnable(AlbumTutorial1 albumTutorial1, int i, int i2) {
        this.tutorial = albumTutorial1;
        this.top = i;
        this.left = i2;
    }

    @Override
    public final void run() {
        // Both ints are widened to float and passed in constructor order, the value stored as top
        // first.
        this.tutorial.getBinding().nkView.setFocusCenter(this.top / 1.0F, this.left / 1.0F);
    }
}
