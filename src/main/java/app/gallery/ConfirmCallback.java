package app.gallery;

/**
 * The two ways out of the disguise dialog (DisguiseDialog): OK after tapping the message exactly
 * twice, the secret way into the app, or OK without it.
 */
public interface ConfirmCallback {

    /** The secret way: continue into the app. */
    void onContinue();

    /** Plain OK: leave. */
    void onExit();

    default void onSecretConfirm() {
        onContinue();
    }

    default void onConfirm() {
        onExit();
    }
}
