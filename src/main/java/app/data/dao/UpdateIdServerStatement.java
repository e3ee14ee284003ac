/*
 * Reusable compiled statement that sets idServer on MediaData rows by identifier; position 1 is
 * the new value and position 2 the identifier.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateIdServerStatement extends SharedSQLiteStatement {
    public UpdateIdServerStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE MediaData SET idServer = ? WHERE identifier = ?";
    }
}
