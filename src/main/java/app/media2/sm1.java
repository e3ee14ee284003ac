package app.media2;

/**
 * R8's name for kotlin.ResultKt: f is throwOnFailure.
 */
public final class sm1 {
    private sm1() {
    }

    public static void f(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
