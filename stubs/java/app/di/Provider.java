// Stand-in for javax.inject's Provider as transport-runtime's generated factories use it: get = the instance.
package app.di;

public interface Provider<T> {
    T get();
}
