package lifecyclecallbacks;

import app.dialogs.NoOpLambda;

/**
 * AppLifecycleObserver's default reaction to the app going to the background: none, the shared
 * no-op function.
 */
public final class DefaultBackgroundCallback {
    public static final NoOpLambda INSTANCE = NoOpLambda.INSTANCE;

    private DefaultBackgroundCallback() {
    }
}
