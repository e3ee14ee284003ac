// Stand-in for Branch's short-link builder (io.branch.referral.BranchShortLinkBuilder), under the
// app's name for it: a link's settings and parameters, gathered by LinkContent.createLinkBuilder,
// and the client that turns them into a link (null before the link service is started).
package com.bravelor.app.linking;

import android.content.Context;

import deeplink.DeepLinkClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ShareLinkBuilder {
    public final Context context;
    public final DeepLinkClient client;
    public final JSONObject params = new JSONObject();
    public ArrayList<String> tags;
    public String alias;
    public String channel;
    public String feature;
    public String stage;
    public String campaign;
    public int type;
    public long duration;

    public ShareLinkBuilder(Context context) {
        this.context = context;
        this.client = DeepLinkClient.getInstance();
    }

    public final void addParameters(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            LinkPrefs.log("Link parameter " + key + " left out: " + e.getMessage());
        }
    }
}
