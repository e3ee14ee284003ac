// Stand-in for Play Core's OnCompleteListener, under the app's name for it (see PendingResult).
package app.tasks;

public interface CompletionListener<T> {

    void onComplete(PendingResult<T> task);
}
