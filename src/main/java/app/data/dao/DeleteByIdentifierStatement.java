/*
 * Reusable compiled statement that deletes the MediaData rows whose identifier equals its single
 * bound argument at position one.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdentifierStatement extends SharedSQLiteStatement {
    public DeleteByIdentifierStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE from MediaData WHERE identifier = ?";
    }
}
