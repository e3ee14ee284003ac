/*
 * Backs DownloadDao with Room's SQLite helpers. insertAll writes an array of DownloadBean rows in
 * one transaction. deleteByIdentifier removes every row with a given identifier through a reusable
 * compiled statement. getAll maps each table row back into a DownloadBean. Every method first
 * checks that it is not running inside a suspending Room transaction, and all of them share the
 * one RoomDatabase passed to the constructor.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelor.app.data.beans.DownloadBean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDaoImpl implements DownloadDao {
  private final RoomDatabase __db;

  // Its INSERT OR ABORT makes a conflicting row throw. Because insertAll wraps the whole array in
  // one transaction, one failure rolls back every row of that call. For example, with three beans
  // where the third hits a constraint, none of the three are kept.
  private final EntityInsertionAdapter<DownloadBean> __insertionAdapterOfDownloadBean;

  // Compiled once and handed out through acquire and release, so repeated deletes reuse the same
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdentifier;

  public DownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadBean = new EntityInsertionAdapter<DownloadBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DownloadBean` (`id`,`albumId`,`thumbPath`,`thumbName`,`itemName`,`identifier`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadBean value) {
        // Null fields go in as SQL NULL rather than being unboxed, which would throw.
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
        if (value.getThumbPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbPath());
        }
        if (value.getThumbName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbName());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemName());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdentifier());
        }
      }
    };
    this.__preparedStmtOfDeleteByIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from DownloadBean WHERE identifier = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final DownloadBean[] downloadBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter inserts each array element in turn inside this transaction. An empty array
      // inserts nothing and still commits.
      __insertionAdapterOfDownloadBean.insert(downloadBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIdentifier(final String identifier) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens. The statement is released after
    // endTransaction in the finally, so it goes back to the shared slot whether or not the delete
    // succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdentifier.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, identifier);
    __db.beginTransaction();
    try {
      // Removes every row whose identifier matches, which may be several rows or none. The count
      // of affected rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdentifier.release(_stmt);
    }
  }

  @Override
  public DownloadBean[] getAll() {
    final String _sql = "Select * from DownloadBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
      final int _cursorIndexOfThumbName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbName");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final DownloadBean[] _result = new DownloadBean[_cursor.getCount()];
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
        final String _tmpThumbPath;
        if (_cursor.isNull(_cursorIndexOfThumbPath)) {
          _tmpThumbPath = null;
        } else {
          _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        }
        final String _tmpThumbName;
        if (_cursor.isNull(_cursorIndexOfThumbName)) {
          _tmpThumbName = null;
        } else {
          _tmpThumbName = _cursor.getString(_cursorIndexOfThumbName);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        // Arguments follow the INSERT column order: id, albumId, thumbPath, thumbName, itemName,
        // identifier.
        final DownloadBean _item = new DownloadBean(_tmpId,_tmpAlbumId,_tmpThumbPath,_tmpThumbName,_tmpItemName,_tmpIdentifier);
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
