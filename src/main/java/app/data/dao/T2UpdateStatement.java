/*
 * Supplies the UPDATE that sets column T2 on rows matching an identifier, with the new value at
 * position 1 and the identifier at position 2.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class T2UpdateStatement extends SharedSQLiteStatement {
  public T2UpdateStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "UPDATE AlbumData SET T2=? WHERE identifier = ?";
    return query;
  }
}
