package com.bravelor.app.share;

import android.content.Intent;

import com.bravelor.app.home.EditAlbumActivity;

import deeplink.DeepLinkClient;
import deeplink.DeepLinkError;

/**
 * Receives the album's share link from EditAlbumActivity.shareAlbum and offers it to other apps;
 * a failed link is reported to the user.
 */
public final class ShareLinkListener implements DeepLinkClient.LinkCreateListener {
    public final EditAlbumActivity activity;

    public ShareLinkListener(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLinkCreated(String url, DeepLinkError error) {
        if (url == null) {
            activity.showMessageDialog("Error", error != null ? error.message : "Unable to create the link");
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", activity.getAlbum().getName());
        intent.putExtra("android.intent.extra.TEXT", url);
        activity.startActivity(Intent.createChooser(intent, "Share album using"));
    }
}
