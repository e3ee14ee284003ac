// Stand-in for firebase-components' Deferred: a provider that becomes available later; a_3 is the handler it calls
// then (a = handle).
package q9;

public interface a_2<T> {
    interface a_3<T> {
        void a(b_2<T> provider);
    }
}
