/*
 * Supplies the UPDATE that sets coverItemName, offline_thumb_path and online_thumb_url on rows
 * matching an identifier; values bind in that order, with the identifier last.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CoverAndThumbsUpdateStatement extends SharedSQLiteStatement {
  public CoverAndThumbsUpdateStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "UPDATE AlbumData SET coverItemName = ?,offline_thumb_path=?,online_thumb_url=? WHERE identifier = ?";
    return query;
  }
}
