// Stand-in for Play Core's task (com.google.android.play.core.tasks.Task), under the app's name for
// it: the result of a call to the Play Store's review service, which completes once, with a result
// or an exception, and then tells each of its listeners.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public final class PendingResult<T> {
    private final List<CompletionListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public final PendingResult<T> addCompletionListener(CompletionListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized T getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    final void complete(T result, Exception exception) {
        List<CompletionListener<T>> waiting;
        synchronized (this) {
            if (complete) {
                return;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener<T> listener : waiting) {
            listener.onComplete(this);
        }
    }
}
