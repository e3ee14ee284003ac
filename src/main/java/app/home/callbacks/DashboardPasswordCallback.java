/*
 * Checks the password typed for a protected album before its details are shown from the dashboard.
 * The expected password is the password field of the JSON object given at construction. An exact,
 * case-sensitive match launches AlbumDetailsActivity with the album as the Data extra through the
 * dashboard's galleryMgtLauncher; any other text shows the unable_tovefiry toast. It differs from
 * AlbumPasswordEditCallback only in the activity it opens, and cancelling does nothing.
 */
package app.home.callbacks;

import android.content.Intent;

import app.dialogs.PasswordDialogCallback;
import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.DashboardActivity;

import java.util.Objects;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardPasswordCallback implements PasswordDialogCallback {
    public final JSONObject passwordJson;
    public final DashboardActivity dashboard;
    public final AlbumData album;

    public DashboardPasswordCallback(JSONObject json, DashboardActivity dashboard, AlbumData albumData) {
        this.passwordJson = json;
        this.dashboard = dashboard;
        this.album = albumData;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onPasswordEntered(String s) {
        try {
            Intrinsics.checkNotNullParameter(s, "passwordText");
            // A missing password key makes getString throw JSONException, which rethrow$ passes on
            // unchanged.
            if (this.passwordJson.getString("password").equals(s)) {
                DashboardActivity this$0 = this.dashboard;
                AlbumData albumData = this.album;
                int i = DashboardActivity.defaultValue;
                Objects.requireNonNull(this$0);
                Intent intent = new Intent(this$0, AlbumDetailsActivity.class);
                intent.putExtra("Data", albumData);
                // The editor path in AlbumClickHandler2 uses this same launcher, so the details
                // screen and the editor return their results the same way.
                this$0.galleryMgtLauncher.launch(intent);
                return;
            }
            DashboardActivity dashboardActivity = this.dashboard;
            String str = dashboardActivity.getString(R.string.unable_tovefiry);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.unable_tovefiry)");
            dashboardActivity.showToast(str);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
