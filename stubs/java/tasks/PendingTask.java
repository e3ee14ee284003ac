// Stand-in for Play services' Task, under the name CacheLoader gives it (see tasks.Task).
package tasks;

public class PendingTask<T> extends Task<T> {
}
