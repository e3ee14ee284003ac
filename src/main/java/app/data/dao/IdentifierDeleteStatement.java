/*
 * Supplies the DELETE that removes each AlbumData row whose identifier equals the single bound
 * value; if nothing matches, nothing is deleted and no error occurs.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IdentifierDeleteStatement extends SharedSQLiteStatement {
  public IdentifierDeleteStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE from AlbumData  WHERE identifier = ?";
    return query;
  }
}
