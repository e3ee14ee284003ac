package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's MutableCollection.addAll(Array) under the name the app calls it by.
 */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
