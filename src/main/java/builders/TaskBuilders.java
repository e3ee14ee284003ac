package builders;

/**
 * Another name for CoroutineBuilders (kotlinx.coroutines' launch).
 */
public final class TaskBuilders extends CoroutineBuilders {
    private TaskBuilders() {
    }
}
