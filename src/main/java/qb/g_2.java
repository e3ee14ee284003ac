package qb;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * R8's name for part of kotlin.collections.CollectionsKt: m = sort.
 */
public final class g_2 {
    private g_2() {
    }

    public static <T extends Comparable<? super T>> void m(List<T> list) {
        CollectionsKt.sort(list);
    }
}
