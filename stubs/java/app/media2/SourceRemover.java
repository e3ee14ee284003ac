// Stand-in for Play Core's listener that forgets a finished call, under the app's name for it:
// takes the source off its connection's pending list (see app.playcore.ServiceConnector).
package app.media2;

import app.playcore.ServiceConnector;
import app.tasks.CompletionListener;
import app.tasks.PendingResult;
import app.tasks.ResultSource;

public final class SourceRemover implements CompletionListener<Object> {
    private final ServiceConnector connector;
    private final ResultSource<?> source;

    public SourceRemover(ServiceConnector connector, ResultSource<?> source) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public final void onComplete(PendingResult<Object> task) {
        synchronized (connector.lock) {
            connector.pendingSources.remove(source);
        }
    }
}
