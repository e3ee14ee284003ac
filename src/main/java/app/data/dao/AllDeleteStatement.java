/*
 * Supplies the statement that deletes every AlbumData row; the DAO's deleteAll acquires, runs and
 * releases it inside a transaction.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AllDeleteStatement extends SharedSQLiteStatement {
  public AllDeleteStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM AlbumData";
    return query;
  }
}
