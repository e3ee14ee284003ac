// Stand-in for Firebase transport-runtime's SQLiteEventStore, the on-disk queue of events waiting for upload, with
// the members its lambdas in app/events call: Function (a step run on a cursor or the database), Metadata (an
// event's key and value), DEFAULT_ENCODING, withCursor (= tryWithCursor), clock, getDatabase (= getDb) and
// recordDropped (= recordLogEventDropped).
package app.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.metrics.LogEventDropped;
import app.transport.Encoding;

public final class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public interface Function<T, U> {
        U apply(T t);
    }

    public interface Clock {
        long getTime();
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final DatabaseHelper helper;
    public final Clock clock;

    public EventStore(DatabaseHelper helper, Clock clock) {
        this.helper = helper;
        this.clock = clock;
    }

    public static <T> T withCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] key = {logSource, String.valueOf(reason.number)};
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.number});
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
            if (cursor.getCount() > 0) {
                return;
            }
        }
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.number);
        values.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, values);
    }
}
