package v9;

import checks.Preconditions;

/**
 * R8's name for kotlin.jvm.internal.Intrinsics: c = checkNotNull, g = checkNotNullExpressionValue,
 * h = checkNotNullParameter, o = throwUninitializedPropertyAccessException, all inherited from Preconditions.
 */
public final class a_2 extends Preconditions {
    private a_2() {
    }
}
