/*
 * Stores the next request time for one transport context, keyed by backend name and priority, in
 * transport_contexts. It tries an update first and inserts a new row only when no existing row
 * matched. As a result, repeated calls for the same pair keep a single row.
 */
package app.events;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.mapping.PriorityMapping;
import app.runtime.TransportContext;

public final class TransportContextUpsert implements EventStore.Function {

    @Override
    public final Object apply(Object o) {
        long nextRequestMs = this.nextRequestMs;
        TransportContext context = this.context;
        SQLiteDatabase db = (SQLiteDatabase)o;
        ContentValues values = (new ContentValues());
        String column = "next_request_ms";
        // Boxed to Long so it can be put into ContentValues.
        Long nextRequest = nextRequestMs;
        values.put(column, nextRequest);
        String whereClause = "backend_name = ? and priority = ?";
        // The priority is stored as its int from PriorityMapping, the same form EventRowMapper
        // reads back.
        String[] whereArgs = new String[]{context.getBackendName(), String.valueOf(PriorityMapping.toInt(context.getPriority()))};
        // Insert a new row when no existing one was updated
        if (db.update("transport_contexts", values, whereClause, whereArgs) < 1) {
            // The insert reuses the values that already hold next_request_ms and adds the two key
            // columns; e.g. backend b at priority int 1 with 5000 becomes one row (b, 1, 5000).
            values.put("backend_name", context.getBackendName());
            int priority = PriorityMapping.toInt(context.getPriority());
            Integer priorityValue = priority;
            values.put("priority", priorityValue);
            db.insert("transport_contexts", (String)null, values);
        }

        return null;
    }

    public final long nextRequestMs;
    public final TransportContext context;

    public TransportContextUpsert(long nextRequestMs, TransportContext context){
        this.nextRequestMs= nextRequestMs;
        this.context= context;
    }
}
