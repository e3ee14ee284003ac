/*
 * Pairs the long in column 0 of the first cursor row with the long given at construction and
 * returns them as a TimeWindow, with the cursor value first.
 */
package app.events;

import android.database.Cursor;

import app.metrics.TimeWindow;

public final class FirstLongMapper implements EventStore.Function {

    @Override
    public final Object apply(Object o){
        long next= this.rowId;
        Cursor cursor= (Cursor)o;
        // The result of moveToNext is not checked, so the cursor must hold at least one row for
        // getLong to succeed.
        cursor.moveToNext();
        long curId= cursor.getLong(0);
        return new TimeWindow(curId, next);
    }

    public final long rowId;

    public FirstLongMapper(long rowId){
        this.rowId= rowId;
    }
}
