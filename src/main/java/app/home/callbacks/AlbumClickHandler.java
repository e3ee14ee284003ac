/*
 * Handles a tap on an album in the dashboard as a one-argument Kotlin function: invoke takes the
 * AlbumData and picks one of three routes on the held DashboardActivity, based on the album's id
 * and its t2 text. A non-empty t2 is parsed as JSON, and its password and hint strings go to a
 * PasswordDialog. The dialog gets a DashboardPasswordCallback that keeps the parsed JSON, the
 * activity and the album. Checked exceptions, such as a JSONException for a missing field, leave
 * through sneakyThrow unwrapped.
 */
package app.home.callbacks;

import android.content.Intent;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.AlbumData;
import com.github.clans.fab.FloatingActionMenu;
import com.bravelor.app.home.DashboardActivity;
import app.dialogs.PasswordDialog;

import java.util.Objects;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Album click handler: asks for the password of a protected album, otherwise
 * opens the album details; the album with id -1 opens the gallery manager.
 */
public final class AlbumClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public AlbumClickHandler(DashboardActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final DashboardActivity activity;

    @Override
    public final Object invoke(Object favorite) {
        try {
            AlbumData it = (AlbumData) favorite;
            Intrinsics.checkNotNullParameter(it, "it");

            DashboardActivity h = activity;
            int i = DashboardActivity.defaultValue;
            Objects.requireNonNull(h);
            Integer favId = it.getId();

            // The null test comes first, so unboxing favId for the -1 comparison cannot throw; an
            // album with no id takes the normal open path.
            if (favId == null || favId != -1) {
                String t2 = it.getT2();
                if (t2 != null && t2.length() != 0) {
                    JSONObject jsonObject = new JSONObject(it.getT2());
                    // The dialog's button label is the localized open string.
                    new PasswordDialog(h, jsonObject.getString("password"), jsonObject.getString("hint"), new DashboardPasswordCallback(jsonObject, h, it), h.getString(R.string.open)).show();
                } else {
                    Intent intent = new Intent(h, AlbumDetailsActivity.class);
                    // The album travels as the Data extra of the intent, so AlbumDetailsActivity
                    // receives the whole bean.
                    intent.putExtra("Data", it);
                    h.albumDetailsLauncher.launch(intent);
                }
            } else {
                FloatingActionMenu mainFab = h.getBinding().faMain;
                Intrinsics.checkNotNullExpressionValue(mainFab, "binding.faMain");
                h.startGalleryMgtActivity(mainFab);
            }

            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the throwable is rethrown as it is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
