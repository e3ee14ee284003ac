/*
 * Turns the rows of an events query into StoredEvent objects appended to a caller-supplied list,
 * each tagged with the same transport context. Columns are read by position: 0 id, 1 transport
 * name, 2 event millis, 3 uptime millis, 4 payload encoding, 5 inline payload, 6 optional code, 7
 * inline flag. When the flag is zero, the payload is rebuilt from chunks in event_payloads through
 * BlobConcatMapper. Results arrive only through the list, and apply returns null.
 */
package app.events;

import android.database.Cursor;

import app.runtime.AutoValue_EventInternal;
import app.runtime.EncodedPayload;
import app.runtime.EventInternal;
import app.runtime.TransportContext;
import app.transport.Encoding;

import java.util.List;

public final class EventListLoader implements EventStore.Function {

    @Override
    public final Object apply(Object o){
        EventStore store= this.store;
        List eventList= this.events;
        TransportContext context= this.context;

        Cursor cursor= (Cursor)o;
        while(cursor.moveToNext()){
            long eventId= cursor.getLong(0);
            // Any non-zero value in column 7 means the payload bytes sit inline in column 5.
            boolean hasPayload= (cursor.getInt(7) != 0);

            EventInternal.Builder eventBuilder= EventInternal.builder();
            String eventName= cursor.getString(1);
            eventBuilder.setTransportName(eventName);
            long eventCode= cursor.getLong(2);
            eventBuilder.setEventMillis(eventCode);
            long eventTime= cursor.getLong(3);
            eventBuilder.setUptimeMillis(eventTime);

            if(hasPayload){
                String encoding;
                Encoding payloadEncoding;
                // A NULL encoding column falls back to the store's default encoding; the chunked
                // branch below does the same.
                if((encoding= cursor.getString(4)) == null) {
                    payloadEncoding = EventStore.DEFAULT_ENCODING;
                } else {
                    payloadEncoding = new Encoding(encoding);
                }
                byte[] payloadBytes= cursor.getBlob(5);
                EncodedPayload l2Payload= new EncodedPayload(payloadEncoding, payloadBytes);

                ((AutoValue_EventInternal.Builder) eventBuilder).encodedPayload = l2Payload;
            } else {
                String encoding;
                Encoding payloadEncoding;
                if((encoding= cursor.getString(4)) == null) {
                    payloadEncoding = EventStore.DEFAULT_ENCODING;
                } else {
                    payloadEncoding = new Encoding(encoding);
                }

                // Payload is stored in chunks in a separate table
                Cursor eventPayloads= store.getDatabase().query("event_payloads", new String[]{"bytes"},
                        "event_id = ?", new String[]{String.valueOf(eventId)},
                        null, null, "sequence_num");
                // Ordering by sequence_num restores the byte order before concatenation; an event
                // with no chunk rows gets an empty payload.
                byte[] payload= (byte[]) EventStore.withCursor(eventPayloads, BlobConcatMapper.INSTANCE);
                EncodedPayload l2Payload= new EncodedPayload(payloadEncoding, payload);

                ((AutoValue_EventInternal.Builder) eventBuilder).encodedPayload = l2Payload;
            }

            // The code is set only when column 6 is not NULL, so the 0 that getInt returns for
            // NULL never becomes a code.
            if(!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);

                ((AutoValue_EventInternal.Builder) eventBuilder).code = code;
            }

            EventInternal eventObj= eventBuilder.build();

            // Each built event is wrapped with its row id and the shared context.
            eventList.add(new StoredEvent(eventId, context, eventObj));
        }
        return null;
    }

    public final EventStore store;
    public final List events;
    public final TransportContext context;

    public EventListLoader(EventStore store, List events, TransportContext context){
        this.store= store;
        this.events= events;
        this.context= context;
    }
}
