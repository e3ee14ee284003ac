// Stand-in for Branch's link-creation request (io.branch.referral.ServerRequestCreateUrl), under
// the app's name for it: what deeplink.DeepLinkClient.generateShortUrl builds a link from (its
// channel, feature, stage and parameters).
package com.bravelor.app.linking;

import android.content.Context;

import deeplink.DeepLinkClient;

import org.json.JSONObject;

import java.util.Collection;

public final class CreateUrlRequest {
    public final String channel;
    public final String feature;
    public final String stage;
    public final JSONObject params;
    public final DeepLinkClient.LinkCreateListener callback;
    public final boolean async;

    public CreateUrlRequest(Context context, String alias, int type, long duration, Collection<String> tags,
                            String channel, String feature, String stage, JSONObject params,
                            DeepLinkClient.LinkCreateListener callback, boolean async) {
        this.channel = channel;
        this.feature = feature;
        this.stage = stage;
        this.params = params;
        this.callback = callback;
        this.async = async;
    }
}
