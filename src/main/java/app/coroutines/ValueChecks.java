package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null check (Intrinsics.checkNotNullParameter) under the name the app calls it by.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void checkArgument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
