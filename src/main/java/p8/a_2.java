package p8;

import builders.CoroutineBuilders;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * R8's name for kotlinx.coroutines' launch (BuildersKt): e = launch with Kotlin's mask of defaulted arguments,
 * a = launch in a scope with both defaults.
 */
public final class a_2 {
    private a_2() {
    }

    public static Job e(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutineBuilders.launch(scope, context, block, defaults);
    }

    public static Job a(CoroutineScope scope, Function2 block) {
        return CoroutineBuilders.launchIn(scope, block);
    }
}
