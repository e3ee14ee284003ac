// Stand-in for Play Core's TaskCompletionSource, under the app's name for it: the side that
// completes a PendingResult.
package app.tasks;

public final class ResultSource<T> {
    public final PendingResult<T> task = new PendingResult<>();

    public final void setResult(T result) {
        task.complete(result, null);
    }

    public final void setException(Exception exception) {
        task.complete(null, exception);
    }
}
