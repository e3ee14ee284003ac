/*
 * Writes and reads shared-download rows through Room's statements. insertAll binds every bean of
 * an array into one INSERT inside a single transaction; delete binds an identifier into a DELETE
 * statement that is compiled once and reused across calls; getAll reads the whole table into an
 * array sized from the cursor's row count. Both writes first assert they are not inside a
 * suspending transaction, and they commit only when setTransactionSuccessful is reached.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.SharedDownloadDao;

import com.bravelor.app.data.beans.SharedDownloadBean;

/**
 * Room DAO over the SharedDownloadBean table: the items of an album shared with this user that are
 * still to be downloaded. Deletion is keyed by identifier.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SharedDownloadDaoImpl implements SharedDownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SharedDownloadBean> __insertionAdapterOfSharedDownloadBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdentifier;

  public SharedDownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // With OR ABORT, a row that breaks a key constraint throws; inside insertAll the exception
    // skips setTransactionSuccessful, so the whole array is rolled back.
    this.__insertionAdapterOfSharedDownloadBean = new EntityInsertionAdapter<SharedDownloadBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SharedDownloadBean` (`id`,`albumId`,`itemExt`,`thumbName`,`itemName`,`identifier`,`sharedIdentifier`,`sharedAlbumId`,`sharedUserToken`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SharedDownloadBean value) {
        // Only id may be null; it is bound as SQL NULL instead of going through bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Bind indexes 2 to 9 follow the column list in createQuery; changing one order without
        // the other stores values in the wrong columns.
        stmt.bindString(2, value.getAlbumId());
        stmt.bindString(3, value.getItemExt());
        stmt.bindString(4, value.getThumbName());
        stmt.bindString(5, value.getItemName());
        stmt.bindString(6, value.getIdentifier());
        stmt.bindString(7, value.getSharedIdentifier());
        stmt.bindString(8, value.getSharedAlbumId());
        stmt.bindString(9, value.getSharedUserToken());
      }
    };
    this.__preparedStmtOfDeleteByIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from SharedDownloadBean WHERE identifier = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final SharedDownloadBean[] sharedDownloadBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSharedDownloadBean.insert(sharedDownloadBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String identifier) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and handed back in the finally block even when the delete
    // throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdentifier.acquire();
    _stmt.bindString(1, identifier);
    __db.beginTransaction();
    try {
      // An identifier that matches no row deletes nothing and raises no error; one that matches
      // several rows deletes them all.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdentifier.release(_stmt);
    }
  }

  @Override
  public SharedDownloadBean[] getAll() {
    final String _sql = "Select * from SharedDownloadBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // A missing column fails here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfItemExt = CursorUtil.getColumnIndexOrThrow(_cursor, "itemExt");
      final int _cursorIndexOfThumbName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbName");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfSharedIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedIdentifier");
      final int _cursorIndexOfSharedAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedAlbumId");
      final int _cursorIndexOfSharedUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUserToken");
      // The array is sized before reading, so three rows give length 3 filled at indexes 0 to 2,
      // and an empty table gives an empty array rather than null.
      final SharedDownloadBean[] _result = new SharedDownloadBean[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Integer _tmpId;
        // isNull is checked first because getInt cannot signal NULL; this keeps a missing id as
        // null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // Every other column is NOT NULL, so it is read without a null branch.
        final SharedDownloadBean _item = new SharedDownloadBean(_tmpId,_cursor.getString(_cursorIndexOfAlbumId),_cursor.getString(_cursorIndexOfItemExt),_cursor.getString(_cursorIndexOfThumbName),_cursor.getString(_cursorIndexOfItemName),_cursor.getString(_cursorIndexOfIdentifier),_cursor.getString(_cursorIndexOfSharedIdentifier),_cursor.getString(_cursorIndexOfSharedAlbumId),_cursor.getString(_cursorIndexOfSharedUserToken));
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
