package app.dialogs;

public interface PasswordDialogCallback {
    /**
     * Receives the field text after submit: the typed password on a match, or an empty string
     * after a mismatch.
     */
    void onPasswordEntered(String input);

    /**
     * Called only from the cancel button, after dismissal.
     */
    void onCancel();

    /** The name the rename and password dialogs' submit buttons use for onPasswordEntered. */
    default void onSubmit(String input) {
        onPasswordEntered(input);
    }
}
