package app.launcher;

import builders.CoroutineBuilders;

/**
 * Another name for CoroutineBuilders (kotlinx.coroutines' launch).
 */
public final class Launcher extends CoroutineBuilders {
    private Launcher() {
    }
}
