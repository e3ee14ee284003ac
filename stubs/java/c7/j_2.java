// Stand-in for Play services' TaskCompletionSource: a = the task that the source completes.
package c7;

public final class j_2<T> {
    public final i_2<T> a = new i_2<>();
}
