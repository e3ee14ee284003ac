/*
 * Reusable compiled statement that sets thumbnailUrl from position 1 and url from position 2 on
 * MediaData rows whose identifier is position 3.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateThumbnailUrlStatement extends SharedSQLiteStatement {
    public UpdateThumbnailUrlStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE MediaData SET  thumbnailUrl=?, url=? WHERE identifier = ?";
    }
}
