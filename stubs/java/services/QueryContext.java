// Stand-in for the Play services holder of the context whose content resolver MediaWorker's lookup queries.
package services;

import android.content.Context;

public final class QueryContext {
    public final Context context;

    public QueryContext(Context context) {
        this.context = context;
    }
}
