/*
 * Implements FakeAlbumDao over a RoomDatabase. insert writes one FakeAlbumData row in a
 * transaction. updateCoverItemPath rewrites the cover path of the rows found by identifier, using
 * a reusable compiled statement. getAll maps the whole table back into objects. Every other column
 * gets a null check, but count is a primitive int that is bound and read without one.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelor.app.data.beans.FakeAlbumData;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FakeAlbumDaoImpl implements FakeAlbumDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FakeAlbumData> __insertionAdapterOfFakeAlbumData;

  // Shared compiled UPDATE. Each acquire must be paired with a release, as updateCoverItemPath
  // does in its finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoverItemPath;

  public FakeAlbumDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFakeAlbumData = new EntityInsertionAdapter<FakeAlbumData>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow this column list; count is the fifth.
        return "INSERT OR ABORT INTO `FakeAlbumData` (`id`,`coverItemPath`,`identifier`,`name`,`count`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FakeAlbumData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCoverItemPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverItemPath());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // count is a primitive int, so it is bound directly with no null branch.
        stmt.bindLong(5, value.getCount());
      }
    };
    // allocated but never used
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfUpdateCoverItemPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FakeAlbumData SET coverItemPath = ? WHERE identifier = ?";
        return _query;
      }
    };
    // allocated but never used
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final FakeAlbumData fakeAlbumData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFakeAlbumData.insert(fakeAlbumData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCoverItemPath(final String coverItemPath, final String identifier) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoverItemPath.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, coverItemPath);
    _argIndex = 2;
    _stmt.bindString(_argIndex, identifier);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoverItemPath.release(_stmt);
    }
  }

  @Override
  public FakeAlbumData[] getAll() {
    final String _sql = "Select * from FakeAlbumData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoverItemPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverItemPath");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final FakeAlbumData[] _result = new FakeAlbumData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCoverItemPath;
        if (_cursor.isNull(_cursorIndexOfCoverItemPath)) {
          _tmpCoverItemPath = null;
        } else {
          _tmpCoverItemPath = _cursor.getString(_cursorIndexOfCoverItemPath);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpCount;
        // Read without an isNull check, matching the insert path, which always binds a value.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        // Arguments follow the INSERT column order: id, coverItemPath, identifier, name, count.
        final FakeAlbumData _item = new FakeAlbumData(_tmpId,_tmpCoverItemPath,_tmpIdentifier,_tmpName,_tmpCount);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
