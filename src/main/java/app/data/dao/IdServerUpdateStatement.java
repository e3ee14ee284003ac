/*
 * Supplies the UPDATE that sets idServer on rows whose identifier matches; the new value binds at
 * position 1 and the identifier at position 2.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IdServerUpdateStatement extends SharedSQLiteStatement {
  public IdServerUpdateStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "UPDATE AlbumData SET idServer = ? WHERE identifier = ?";
    return query;
  }
}
