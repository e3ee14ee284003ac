/*
 * Supplies the UPDATE that sets only offline_thumb_path on rows matching an identifier; position 1
 * takes the path, which may be NULL, and position 2 the identifier.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OfflineThumbUpdateStatement extends SharedSQLiteStatement {
  public OfflineThumbUpdateStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "UPDATE AlbumData SET offline_thumb_path=? WHERE identifier = ?";
    return query;
  }
}
