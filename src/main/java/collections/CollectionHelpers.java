package collections;

/**
 * Another name for CollectionUtils (Kotlin's MutableCollection.addAll).
 */
public final class CollectionHelpers extends CollectionUtils {
    private CollectionHelpers() {
    }
}
