/*
 * Reusable compiled statement that sets offline_thumb_path, offlinePath, thumbnailName and T2, at
 * positions 1 to 4, on MediaData rows whose identifier is position 5.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateOfflinePathStatement extends SharedSQLiteStatement {
    public UpdateOfflinePathStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE MediaData SET  offline_thumb_path=?, offlinePath=?, thumbnailName=?, T2=? WHERE identifier = ?";
    }
}
