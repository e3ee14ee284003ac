/*
 * Handles a tap on an album in the dashboard. An album whose T2 value is a non-empty string is
 * treated as password JSON and gated behind a PasswordDialog; any other album opens
 * EditAlbumActivity directly through the dashboard's galleryMgtLauncher. The JSON supplies the
 * expected password and the hint to the dialog. AlbumPasswordEditCallback receives the same JSON,
 * dashboard and album, so on a match it can launch the same editor. Checked exceptions from the
 * JSON parsing are rethrown unchanged through rethrow$.
 */
package app.home.callbacks;

import android.content.Intent;

import app.dialogs.PasswordDialog;
import com.bravelor.app.R;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.DashboardActivity;
import com.bravelor.app.home.EditAlbumActivity;

import java.util.Objects;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumClickHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DashboardActivity dashboard;

    public AlbumClickHandler2(DashboardActivity dashboard) {
        super(1);
        this.dashboard = dashboard;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            AlbumData albumData = (AlbumData) p1;
            Intrinsics.checkNotNullParameter(albumData, "it");
            DashboardActivity dashboard = this.dashboard;
            int i = DashboardActivity.defaultValue;
            Objects.requireNonNull(dashboard);
            // a protected album asks for its password first
            if (albumData.getT2() != null) {
                String pwd = albumData.getT2();
                Intrinsics.checkNotNull(pwd);
                if (pwd.length() > 0) {
                    // Parsing throws JSONException if T2 is not valid JSON, and getString throws
                    // if the password or hint key is missing; either case goes to rethrow$ and the
                    // album is not opened.
                    final JSONObject json = new JSONObject(albumData.getT2());
                    new PasswordDialog(dashboard, json.getString("password"), json.getString("hint"),
                            new AlbumPasswordEditCallback(json, dashboard, albumData),
                            dashboard.getString(R.string.open)).show();
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Reached for a null or empty T2; for example, T2 = "" has length 0 and skips the
            // dialog.
            Intent intent = new Intent(dashboard, EditAlbumActivity.class);
            intent.putExtra("Data", albumData);
            dashboard.galleryMgtLauncher.launch(intent);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because T is inferred as an unchecked type at the call site, any Throwable, including a
     * checked JSONException, is thrown as is and not wrapped; the RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
