// Stand-in for Firebase datatransport's Transformer: turns an event object into its payload.
package app.transport;

public interface Transformer<T, U> {
    U apply(T t);
}
