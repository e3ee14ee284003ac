package launcher;

import builders.CoroutineBuilders;

/**
 * Another name for CoroutineBuilders (kotlinx.coroutines' launch).
 */
public final class CoroutineLauncherKt extends CoroutineBuilders {
    private CoroutineLauncherKt() {
    }
}
