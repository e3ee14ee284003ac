package com.bravelor.app.home.listeners;

import android.view.View;

import app.home.callbacks.DeleteMediaCoroutine;

import com.bravelor.app.home.EditAlbumActivity;
import kotlinx.coroutines.GlobalScope;

/**
 * Confirm action of a delete dialog; kind 1 deletes the album shown in EditAlbumActivity with all
 * its media (DeleteMediaCoroutine, then RemoveAlbumCoroutine).
 */
public final class DeleteAlbumClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public DeleteAlbumClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                EditAlbumActivity editAlbum = (EditAlbumActivity) activity;
                editAlbum.showProgress();
                p8.a_2.e(GlobalScope.INSTANCE, null, new DeleteMediaCoroutine(editAlbum, null), 3);
                return;
            }
        }
    }
}
