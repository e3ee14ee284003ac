/*
 * Handles the end of deep-link SDK setup on the splash screen. An error only logs its message. On
 * success, link data that has an albumId is copied into a new JSON object (albumName, albumId,
 * coverName, and userToken stored as sharedToken), saved under the "shared_ablum" preference, and
 * then logAppsFlyerEvent(7) is called on the activity.
 */
package app.register;

import android.util.Log;

import app.gallery.PrefsHelper;

import com.bravelor.app.splashnSecurity.SplashActivity;

import deeplink.DeepLinkClient;
import deeplink.DeepLinkError;

import org.json.JSONException;
import org.json.JSONObject;

public final class BranchInitCallback implements DeepLinkClient.InitListener {
    public final SplashActivity $activity;

    public BranchInitCallback(SplashActivity splashActivity) {
        this.$activity = splashActivity;
    }

    @Override
    public final void onInitFinished(JSONObject jSONObject, DeepLinkError error) {
        try {
            if (error != null) {
                StringBuilder message = androidx.activity.e_2.a("branch init failed. Caused by -");
                message.append(error.message);
                Log.e("BranchSDK_Tester", message.toString());
                return;
            }
            Log.i("BranchSDK_Tester", "branch init complete!");
            JSONObject jSONObject2 = new JSONObject();
            // Null link data, or data without albumId, ends here with nothing saved and no event
            // logged.
            if (!(jSONObject != null && jSONObject.has("albumId"))) {
                return;
            }
            // getString throws JSONException if any of the four keys is missing, so nothing is
            // saved, no event is logged, and the catch below logs the failure.
            jSONObject2.put("albumName", jSONObject.getString("albumName"));
            jSONObject2.put("albumId", jSONObject.getString("albumId"));
            jSONObject2.put("coverName", jSONObject.getString("coverName"));
            jSONObject2.put("sharedToken", jSONObject.getString("userToken"));
            PrefsHelper.save(this.$activity, "shared_ablum", jSONObject2.toString());
            this.$activity.logAppsFlyerEvent(7);
        } catch (JSONException e) {
            Log.e("BranchSDK_Tester", "shared album link data incomplete", e);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave unchanged, and the RuntimeException return
        // type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
