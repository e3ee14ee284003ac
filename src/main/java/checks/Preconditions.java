/*
 * Each method forwards unchanged to one of five Intrinsics calls, so several names share one
 * behaviour: four names for the parameter check, four for the expression check, two for the plain
 * null check, three for the lateinit throw, and one for areEqual.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and lateinit checks (kotlin.jvm.internal.Intrinsics) under the names the app calls them by.
 * The files that use v9.Preconditions, app.checks.Preconditions or com.bravelor.app.util.Preconditions import
 * this class.
 */
public class Preconditions {
    protected Preconditions() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Throws when value is null, with name in the message to say which parameter it was.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Here the expression is the source text of the call whose result was null, such as
        // "getIntent()", and it appears in the message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        // This always throws; name is the lateinit property that was read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object first, Object second) {
        // The comparison is null-tolerant: two nulls are equal, one null is unequal, and otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void o(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
