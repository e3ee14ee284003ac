/*
 * Reusable compiled statement that sets url from position 1 on the MediaData rows whose identifier
 * is bound at position 2.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateUrlStatement extends SharedSQLiteStatement {
    public UpdateUrlStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE MediaData SET url=? WHERE identifier = ?";
    }
}
