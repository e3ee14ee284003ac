/*
 * Holds two unrelated functions chosen by kind. Kind 0 reads an optional long from a cursor, and
 * any other kind serialises a Report to UTF-8 JSON bytes. The two shared instances fix kind at 0
 * and 1.
 */
package app.events;

import android.database.Cursor;

import app.reports.Report;
import app.serialization.ReportJson;
import app.transport.Encoding;
import app.transport.Transformer;

import java.nio.charset.Charset;

public final class LongOrBytesMapper implements EventStore.Function, Transformer {

    public static final LongOrBytesMapper LONG_MAPPER= new LongOrBytesMapper(0);
    public static final LongOrBytesMapper BYTES_MAPPER= new LongOrBytesMapper(1);

    @Override
    public final Object apply(Object o){
        switch(kind){
            case 0:{
                Cursor cursor= (Cursor)o;
                Encoding encoding= EventStore.DEFAULT_ENCODING;
                Object result;
                // Only the first row is read; an empty cursor gives null instead of a number, so
                // callers must handle a missing value.
                if(cursor.moveToNext()) {
                    long key= cursor.getLong(0);
                    result= Long.valueOf(key);
                } else {
                    result= null;
                }

                return result;
            }
            default:{
                Report report= (Report)o;

                // The report becomes a JSON string through ReportJson's encoder and is returned as
                // UTF-8 bytes; e.g. the text {} becomes the two bytes 0x7B 0x7D.
                String json= ReportJson.ENCODER.encode(report);
                Charset charset= Charset.forName("UTF-8");
                return json.getBytes(charset);
            }
        }
    }

    public final int kind;

    public LongOrBytesMapper(int kind){
        this.kind = kind;
    }
}
