/*
 * Supplies the UPDATE that sets the name column on rows matching an identifier, binding the new
 * name first and the identifier second.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NameUpdateStatement extends SharedSQLiteStatement {
  public NameUpdateStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "UPDATE AlbumData SET name = ? WHERE identifier = ?";
    return query;
  }
}
