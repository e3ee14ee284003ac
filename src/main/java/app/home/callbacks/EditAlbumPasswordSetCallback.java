package app.home.callbacks;

import com.bravelor.app.R;
import com.bravelor.app.home.EditAlbumActivity;

import app.dialogs.PasswordDialogCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Second step of setting an album password: handles the result of the hint dialog.
 */
public final class EditAlbumPasswordSetCallback implements PasswordDialogCallback {
    public final EditAlbumActivity activity;
    public final String password;

    public EditAlbumPasswordSetCallback(EditAlbumActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public final void onPasswordEntered(String hintText) {
        Intrinsics.checkNotNullParameter(hintText, "hintText");
        // Saves the password again, now with its hint; the first step stored it with an empty
        // hint.
        EditAlbumActivity.savePassword(activity, password, hintText);
        String msg = activity.getString(R.string.password_set_successfully);
        Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.password_set_successfully)");
        activity.showToast(msg);
        activity.finish();
    }

    @Override
    public final void onCancel() {
        // Cancelling the hint still finishes the screen, and nothing here undoes the password
        // saved in the first step.
        activity.finish();
    }
}
