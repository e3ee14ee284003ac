/*
 * Invocable subtype whose calls yield a value of type V; it adds no members.
 */
package reflection;

public interface Property<V> extends Invocable<V> {
}
