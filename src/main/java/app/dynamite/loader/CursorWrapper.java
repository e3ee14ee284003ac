/*
 * Holds a Cursor field that neither constructor sets, so it starts null.
 */
package app.dynamite.loader;

import android.database.Cursor;

import c0.b_2;

public final class CursorWrapper {
    public Cursor cursor;

    public CursorWrapper() {
    }

    public CursorWrapper(b_2 source) {
    }
}
