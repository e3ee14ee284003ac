package app.media2;

import kotlin.ResultKt;

/**
 * Kotlin's ResultKt.throwOnFailure, under the names the suspend lambdas call it by: it rethrows the exception
 * that a failed resume value holds.
 */
public class ResultUtils {
    protected ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
