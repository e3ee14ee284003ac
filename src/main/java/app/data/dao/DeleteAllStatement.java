/*
 * Reusable compiled statement that deletes every MediaData row; MediaDaoImpl acquires it and
 * releases it after each use.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM MediaData";
    }
}
