// Stand-in for Play services' Task under R8's name (see tasks.Task).
package c7;

public class i_2<T> extends tasks.PendingTask<T> {
}
