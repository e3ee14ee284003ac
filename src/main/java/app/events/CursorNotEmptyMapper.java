/*
 * Reports, as a Boolean, whether a query cursor has at least one row, without moving the cursor.
 */
package app.events;

import android.database.Cursor;

import app.transport.Encoding;

public final class CursorNotEmptyMapper implements EventStore.Function {
    public static final CursorNotEmptyMapper INSTANCE = new CursorNotEmptyMapper();

    @Override
    public final Object apply(Object o){
        Cursor it = (Cursor) o;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        return it.getCount() > 0;
    }
}
