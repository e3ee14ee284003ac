/*
 * Implements FakeMediaDao on a RoomDatabase. insert writes one FakeMediaData row in its own
 * transaction. getByAlbumId returns the rows of one album, and getAlbumMediaCounts combines rows
 * into per-album totals. The selected flag is kept as an integer column: it is written as 1 or 0
 * and turned back into a boolean on read. Both read methods map cursor rows into a pre-sized array
 * and release the cursor and pooled query in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelor.app.data.beans.AlbumMediaCount;
import com.bravelor.app.data.beans.FakeMediaData;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FakeMediaDaoImpl implements FakeMediaDao {
  private final RoomDatabase __db;

  // Adds rows with INSERT OR ABORT, so a constraint conflict throws and the surrounding
  // transaction in insert rolls back.
  private final EntityInsertionAdapter<FakeMediaData> __insertionAdapterOfFakeMediaData;

  public FakeMediaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFakeMediaData = new EntityInsertionAdapter<FakeMediaData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FakeMediaData` (`id`,`albumId`,`identifier`,`itemExtension`,`itemName`,`offlinePath`,`selected`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FakeMediaData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlbumId());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getItemExtension() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemExtension());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemName());
        }
        if (value.getOfflinePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOfflinePath());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false, because the column is bound with
        // bindLong.
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // allocated but never used
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final FakeMediaData fakeMediaData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFakeMediaData.insert(fakeMediaData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FakeMediaData[] getByAlbumId(final String albumId) {
    final String _sql = "Select * from FakeMediaData WHERE albumId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, albumId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfItemExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "itemExtension");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfOfflinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePath");
      // selected has no isNull branch below; it is always read as an int.
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final FakeMediaData[] _result = new FakeMediaData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final String _tmpItemExtension;
        if (_cursor.isNull(_cursorIndexOfItemExtension)) {
          _tmpItemExtension = null;
        } else {
          _tmpItemExtension = _cursor.getString(_cursorIndexOfItemExtension);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpOfflinePath;
        if (_cursor.isNull(_cursorIndexOfOfflinePath)) {
          _tmpOfflinePath = null;
        } else {
          _tmpOfflinePath = _cursor.getString(_cursorIndexOfOfflinePath);
        }
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and a value such as
        // 2 also gives true.
        _tmpSelected = _tmp != 0;
        final FakeMediaData _item = new FakeMediaData(_tmpId,_tmpAlbumId,_tmpIdentifier,_tmpItemExtension,_tmpItemName,_tmpOfflinePath,_tmpSelected);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AlbumMediaCount[] getAlbumMediaCounts() {
    final String _sql = "SELECT COUNT(*) as count, albumId as aId from FakeMediaData GROUP BY albumId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // The SQL aliases count and aId must match these lookups, or getColumnIndexOrThrow throws.
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAId = CursorUtil.getColumnIndexOrThrow(_cursor, "aId");
      final AlbumMediaCount[] _result = new AlbumMediaCount[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _tmpCount;
        // COUNT(*) never yields NULL, so no isNull check is needed here.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpAId;
        if (_cursor.isNull(_cursorIndexOfAId)) {
          _tmpAId = null;
        } else {
          _tmpAId = _cursor.getString(_cursorIndexOfAId);
        }
        // The constructor takes the album id first and the count second, the reverse of the SELECT
        // column order.
        final AlbumMediaCount _item = new AlbumMediaCount(_tmpAId,_tmpCount);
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
