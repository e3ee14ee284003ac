package qb;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * R8's name for part of kotlin.collections.CollectionsKt: o = addAll(Array).
 */
public final class h_2 {
    private h_2() {
    }

    public static <T> boolean o(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
