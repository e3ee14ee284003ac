package lifecyclecallbacks;

import app.dialogs.NoOpLambdaTwo;

/**
 * AppLifecycleObserver's default reaction to the app coming to the foreground: none, the second
 * shared no-op function.
 */
public final class DefaultForegroundCallback {
    public static final NoOpLambdaTwo INSTANCE = NoOpLambdaTwo.INSTANCE;

    private DefaultForegroundCallback() {
    }
}
