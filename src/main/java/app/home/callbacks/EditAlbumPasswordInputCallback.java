package app.home.callbacks;

import com.bravelor.app.home.EditAlbumActivity;

import java.util.Objects;

import app.dialogs.PasswordDialogCallback;
import app.dialogs.PasswordHintDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * First step of setting an album password: takes the new password, then asks for a hint.
 */
public final class EditAlbumPasswordInputCallback implements PasswordDialogCallback {

    public final EditAlbumActivity activity;

    public EditAlbumPasswordInputCallback(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPasswordEntered(String passwordText) {
        Intrinsics.checkNotNullParameter(passwordText, "passwordText");
        // Saved at once with an empty hint, so the password stays set even if the hint dialog is
        // cancelled.
        EditAlbumActivity.savePassword(activity, passwordText, "");
        Objects.requireNonNull(activity);
        new PasswordHintDialog(activity, new EditAlbumPasswordSetCallback(activity, passwordText)).show();
    }

    @Override
    public final void onCancel() {
    }
}
