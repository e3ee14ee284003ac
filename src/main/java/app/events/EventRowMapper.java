/*
 * Maps rows of a transport contexts query to a list of TransportContext objects and, separately,
 * decodes JSON through JsonDecoder. The class has no state, so its two shared instances behave
 * identically. The cursor is read by position: column 1 is the backend name, column 2 the priority
 * as an int, and column 3 the extras as Base64 text.
 */
package app.events;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import app.json.JsonDecoder;
import app.mapping.PriorityMapping;
import app.runtime.AutoValue_TransportContext;
import app.runtime.TransportContext;
import app.transport.Encoding;
import app.transport.Priority;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EventRowMapper implements EventStore.Function, JsonDecoder.ObjectReader {
    public static final EventRowMapper rowMapper = new EventRowMapper();
    public static final EventRowMapper jsonMapper = new EventRowMapper();

    @Override
    public final Object apply(Object o){
        Cursor cursor = (Cursor)o;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        List ans = (List)(new ArrayList());

        while(cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder();
            AutoValue_TransportContext.Builder contextBuilder = (AutoValue_TransportContext.Builder)builder;
            String backendName = cursor.getString(1);
            contextBuilder.setBackendName(backendName);
            // PriorityMapping turns the stored int back into a Priority, the reverse of the toInt
            // that TransportContextUpsert uses when it writes the row.
            Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
            contextBuilder.priority = priority;
            int extrasColumn = 3;
            String extras;
            // A NULL extras column leaves extras null rather than an empty array.
            if ((extras = cursor.getString(extrasColumn)) == null) {
                byte[] noExtras = null;
                contextBuilder.extras = noExtras;
            } else {
                // Flag 0 is Base64.DEFAULT; malformed text makes decode throw
                // IllegalArgumentException.
                byte[] decoded = Base64.decode(extras, 0);
                contextBuilder.extras = decoded;
            }

            TransportContext context = contextBuilder.build();
            ans.add(context);
        }

        // An empty cursor yields an empty list, never null.
        return (List)ans;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Delegates entirely to JsonDecoder.decode; an IOException from the reader propagates to
        // the caller.
        return JsonDecoder.decode(reader);
    }
}
