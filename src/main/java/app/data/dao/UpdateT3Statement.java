/*
 * Reusable compiled statement that stores position 1 into T3, the album sort key, for MediaData
 * rows whose identifier is position 2.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateT3Statement extends SharedSQLiteStatement {
    public UpdateT3Statement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE MediaData SET T3=? WHERE identifier = ?";
    }
}
