// Stand-in for firebase-components' Provider (com.google.firebase.inject.Provider): get = the instance.
package q9;

public interface b_2<T> {
    T get();
}
