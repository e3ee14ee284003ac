package launcher;

import builders.CoroutineBuilders;

/**
 * Another name for CoroutineBuilders (kotlinx.coroutines' launch).
 */
public final class CoroutineLauncher extends CoroutineBuilders {
    private CoroutineLauncher() {
    }
}
