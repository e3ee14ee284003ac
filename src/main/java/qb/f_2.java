package qb;

import kotlin.collections.CollectionsKt;

/**
 * R8's name for part of kotlin.collections.CollectionsKt: l = collectionSizeOrDefault.
 */
public final class f_2 {
    private f_2() {
    }

    public static int l(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
