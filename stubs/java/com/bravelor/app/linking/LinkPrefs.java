// Stand-in for Branch's preferences (io.branch.referral.PrefHelper), under the app's name for
// them: the link service's settings, kept in the app's own preferences file for it.
package com.bravelor.app.linking;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class LinkPrefs {
    private final SharedPreferences prefs;

    private LinkPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static LinkPrefs getInstance(Context context) {
        return new LinkPrefs(context.getSharedPreferences("branch_link_prefs", Context.MODE_PRIVATE));
    }

    public final boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static void log(String message) {
        Log.i("BranchSDK", message);
    }
}
