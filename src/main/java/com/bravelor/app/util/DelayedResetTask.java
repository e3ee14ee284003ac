package com.bravelor.app.util;

import app.vault.PatternSetupFragment;

import com.bravelor.app.home.EditAlbumActivity;

/**
 * A screen update run after a pause or on the main thread: kind 1 clears the passcode entry of
 * PatternSetupFragment after a mismatch, kind 3 shows EditAlbumActivity's new album name.
 */
public final class DelayedResetTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedResetTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                PatternSetupFragment fragment = (PatternSetupFragment) target;
                fragment.getBinding().otpView.b();
                fragment.resetPattern();
                return;
            }
            case 3: {
                EditAlbumActivity activity = (EditAlbumActivity) target;
                activity.getBinding().albumNameText.setText(activity.getAlbum().getName());
                return;
            }
        }
    }
}
