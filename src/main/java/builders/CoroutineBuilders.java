package builders;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch as the app calls it from Java. launch takes Kotlin's mask of defaulted arguments:
 * bit 1 leaves the context out; the start is always the default one. launchIn and launchInScope launch with
 * both defaults.
 */
public class CoroutineBuilders {
    protected CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext used = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    public static Job launchIn(CoroutineScope scope, Function2 block) {
        return launch(scope, null, block, 3);
    }

    public static Job launchInScope(CoroutineScope scope, Function2 block) {
        return launch(scope, null, block, 3);
    }
}
