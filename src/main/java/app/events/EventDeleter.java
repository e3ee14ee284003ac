/*
 * Removes events older than a cutoff timestamp and reports how many were dropped for each
 * transport. Before deleting, a grouped count query is run through SplashResultHandler's store
 * function, so the recorded counts cover the same rows the delete removes. The delete's row count
 * is returned.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventDeleter implements EventStore.Function {

    // Records the dropped counts per transport, then deletes events older than the cutoff
    @Override
    public final Object apply(Object o) {
        EventStore store= this.store;
        long cutoffMs= this.cutoffMs;
        SQLiteDatabase db= (SQLiteDatabase)o;

        String cutoff = String.valueOf(cutoffMs);
        // The count and the delete share one bound argument array, so both use the same strict
        // less-than cutoff; e.g. with cutoff 1000 an event at 999 is dropped and one at 1000 is
        // kept.
        String[] args = new String[]{cutoff};
        String countQuery = "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name";
        Cursor cursor = db.rawQuery(countQuery, args);
        // apply ignores kind and treats the target as the event store, so the 0 here has no effect
        // on counting.
        EventStore.Function dropRecorder = (EventStore.Function)(new SplashResultHandler(store,0));
        EventStore.withCursor(cursor, dropRecorder);
        // db.delete returns the number of rows removed, boxed as an Integer.
        return db.delete("events", "timestamp_ms < ?", args);
    }

    public final EventStore store;
    public final long cutoffMs;

    public EventDeleter(EventStore store, long cutoffMs) {
        this.store= store;
        this.cutoffMs= cutoffMs;
    }
}
