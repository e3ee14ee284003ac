/*
 * Reads and writes the MediaData table through a Room database. Writes go through one shared
 * insertion adapter or through the pooled SharedSQLiteStatement objects held in fields. Reads
 * acquire pooled RoomSQLiteQuery objects and map each cursor row into MediaData or
 * AlbumMediaCount. Every write binds its arguments and runs inside a begin,
 * setTransactionSuccessful, endTransaction block. The statement is returned in finally, so an
 * exception rolls back the change and still frees it. update nests deleteAllMediaRows and
 * insertMediaBatch inside an outer transaction, which makes replacing the whole table atomic.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelor.app.data.beans.AlbumMediaCount;
import com.bravelor.app.data.beans.MediaData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds one instance of each statement for the life of the DAO, all bound to the same database
 * object, so they share its connection and transaction state.
 */
@SuppressWarnings("unchecked")
public final class MediaDaoImpl implements MediaDao {
  /**
   * Database that every statement and query here runs against; its transaction calls are what nest
   * when one method here calls another.
   */
  public final RoomDatabase __db;

  /**
   * Runs the 19-column INSERT OR ABORT for both insert and insertMediaBatch.
   */
  public final MediaInsertionAdapter __insertionAdapterOfMediaData;

  /**
   * Sets offline_thumb_path, offlinePath, thumbnailName and T2 by identifier; used by
   * updateMediaInfo.
   */
  public final UpdateOfflinePathStatement __preparedStmtOfUpdateOfflinePath;

  /**
   * Sets thumbnailUrl and url by identifier; used by updateOfflinePath.
   */
  public final UpdateThumbnailUrlStatement __preparedStmtOfUpdateThumbnailUrl;

  /**
   * Sets url alone by identifier; used by updateAlbumId.
   */
  public final UpdateUrlStatement __preparedStmtOfUpdateUrl;

  /**
   * Sets T3 by identifier; used by updateIdByIdentifier.
   */
  public final UpdateT3Statement __preparedStmtOfUpdateT3;

  /**
   * Sets idServer by identifier; used by updatePathByIdentifier.
   */
  public final UpdateIdServerStatement __preparedStmtOfUpdateIdServer;

  /**
   * Deletes rows by identifier; used by deleteByIdentifier.
   */
  public final DeleteByIdentifierStatement __preparedStmtOfDeleteByIdentifier;

  /**
   * Deletes every row; used by deleteAllMediaRows and therefore also by update.
   */
  public final DeleteAllStatement __preparedStmtOfDeleteAll;

  /**
   * Creates every statement wrapper from the same database, so each write below can acquire one
   * without further setup.
   */
  public MediaDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaData = new MediaInsertionAdapter(__db);
    // Flag objects that are created and discarded
    new AtomicBoolean(false);
    this.__preparedStmtOfUpdateOfflinePath = new UpdateOfflinePathStatement(__db);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfUpdateThumbnailUrl = new UpdateThumbnailUrlStatement(__db);
    this.__preparedStmtOfUpdateUrl = new UpdateUrlStatement(__db);
    this.__preparedStmtOfUpdateT3 = new UpdateT3Statement(__db);
    this.__preparedStmtOfUpdateIdServer = new UpdateIdServerStatement(__db);
    this.__preparedStmtOfDeleteByIdentifier = new DeleteByIdentifierStatement(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllStatement(__db);
  }

  /**
   * Wraps insertMediaBatch in an outer transaction. The inner begin and end nest inside it, so the
   * batch commits only when this outer block marks success and ends. An empty array inserts
   * nothing but still opens and commits both transactions.
   */
  @Override
  public void insertAll(final MediaData[] medias) {
    __db.beginTransaction();
    try {
      // If any row fails, for example on a conflict under INSERT OR ABORT, the exception skips
      // setTransactionSuccessful here and the whole batch is rolled back.
      insertMediaBatch(medias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every element through one adapter call in its own transaction, so a failure part-way
   * rolls back the rows already inserted by this call. Before starting the blocking transaction,
   * it checks that the caller is not inside a suspending Room transaction.
   */
  public void insertMediaBatch(final MediaData[] medias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaData.insert(medias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all MediaData rows. The statement is acquired before the transaction and released
   * after endTransaction, so it goes back to the pool whether the delete succeeds or throws.
   */
  public void deleteAllMediaRows() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Inserts a single row through the same adapter as the batch path; a conflict aborts and rolls
   * back only this transaction.
   */
  @Override
  public void insert(final MediaData media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaData.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces the table contents with medias. Delete-all and the batch insert both run inside this
   * outer transaction, so if the insert throws, the earlier delete is rolled back too and the old
   * rows survive. For example, with rows A and B stored and medias = [C, D], a commit leaves
   * exactly C and D; an empty array leaves the table empty.
   */
  @Override
  public void update(final MediaData[] medias) {
    __db.beginTransaction();
    try {
      // Order matters: inserting before deleting would have the delete wipe the new rows as well.
      deleteAllMediaRows();
      insertMediaBatch(medias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes offlineThumbPath, offlinePath, thumbnailName and type into offline_thumb_path,
   * offlinePath, thumbnailName and T2 of the rows whose identifier matches. Binding follows the
   * placeholder order of the SQL, not the parameter order: position 1 is offlineThumbPath and
   * position 5 is identifier.
   */
  @Override
  public void updateMediaInfo(final String identifier, final String offlinePath,
      final String offlineThumbPath, final String thumbnailName, final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOfflinePath.acquire();
    int _argIndex = 1;
    // A null argument becomes SQL NULL, which clears that column rather than leaving it unchanged.
    if (offlineThumbPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlineThumbPath);
    }
    _argIndex = 2;
    if (offlinePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlinePath);
    }
    _argIndex = 3;
    if (thumbnailName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thumbnailName);
    }
    // type has no null branch, so it must be non-null; bindString rejects null with an
    // IllegalArgumentException.
    _argIndex = 4;
    _stmt.bindString(_argIndex, type);
    _argIndex = 5;
    // A null identifier binds NULL, and identifier = NULL is never true in SQL, so no row is
    // updated.
    if (identifier == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, identifier);
    }
    __db.beginTransaction();
    try {
      // May match zero, one or many rows; with no match the call completes without error and
      // changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOfflinePath.release(_stmt);
    }
  }

  /**
   * Sets url and thumbnailUrl on the rows matching identifier. Position 1 takes url and position 2
   * takes thumbnailUrl, following the SQL SET order, and a null value clears its column.
   */
  @Override
  public void updateOfflinePath(final String identifier, final String thumbnailUrl,
      final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThumbnailUrl.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    if (thumbnailUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thumbnailUrl);
    }
    _argIndex = 3;
    // identifier is bound without a null check, so it must be non-null.
    _stmt.bindString(_argIndex, identifier);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThumbnailUrl.release(_stmt);
    }
  }

  /**
   * Writes urlServer into the url column of the rows matching identifier; a null urlServer sets
   * url to NULL.
   */
  @Override
  public void updateAlbumId(final String identifier, final String urlServer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUrl.acquire();
    int _argIndex = 1;
    if (urlServer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, urlServer);
    }
    _argIndex = 2;
    // identifier must be non-null here, since bindString gets it directly.
    _stmt.bindString(_argIndex, identifier);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUrl.release(_stmt);
    }
  }

  /**
   * Stores id into T3 for the rows matching identifier, and bindLong widens the int to long. T3 is
   * the sort key of getByAlbumId and getSelectedByAlbumId, so this changes where the row appears
   * in their results.
   */
  @Override
  public void updateIdByIdentifier(final int id, final String identifier) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateT3.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindString(_argIndex, identifier);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateT3.release(_stmt);
    }
  }

  /**
   * Writes idServer into the idServer column of the rows matching identifier. Both arguments go
   * straight to bindString and must be non-null.
   */
  @Override
  public void updatePathByIdentifier(final String idServer, final String identifier) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdServer.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, idServer);
    _argIndex = 2;
    _stmt.bindString(_argIndex, identifier);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIdServer.release(_stmt);
    }
  }

  /**
   * Deletes every row whose identifier equals the argument, and finding no match is not an error.
   * The argument must be non-null because it is bound with bindString.
   */
  @Override
  public void deleteByIdentifier(final String identifier) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdentifier.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, identifier);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdentifier.release(_stmt);
    }
  }

  /**
   * Runs a one-argument pooled query and maps only the first matching row. It returns null when
   * nothing matches and ignores any further rows if identifiers repeat. identifier must be
   * non-null.
   */
  @Override
  public MediaData getByIdentifier(final String identifier) {
    final String _sql = "Select * from MediaData WHERE identifier = ?";
    // Takes a query object from Room's pool sized for one bind argument; the release in finally
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if the result lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idServer");
      final int _cursorIndexOfItemExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "itemExtension");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfRetryKind = CursorUtil.getColumnIndexOrThrow(_cursor, "retryKind");
      final int _cursorIndexOfRetryServer = CursorUtil.getColumnIndexOrThrow(_cursor, "retryServer");
      final int _cursorIndexOfThumbnailName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailName");
      final int _cursorIndexOfOfflinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePath");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOfflineThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_thumb_path");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "T1");
      final int _cursorIndexOfT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "T2");
      final int _cursorIndexOfT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "T3");
      final int _cursorIndexOfT4 = CursorUtil.getColumnIndexOrThrow(_cursor, "T4");
      final int _cursorIndexOfT5 = CursorUtil.getColumnIndexOrThrow(_cursor, "T5");
      final MediaData _result;
      // moveToFirst returns false on an empty cursor, which selects the null result below.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // id and T3 are the two integer columns. They are read as Integer after an isNull check,
        // so a stored NULL stays null instead of depending on what getInt yields for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // Each text column follows the same pattern: isNull is checked first so that NULL maps to
        // a Java null.
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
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
        final String _tmpIdServer;
        if (_cursor.isNull(_cursorIndexOfIdServer)) {
          _tmpIdServer = null;
        } else {
          _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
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
        final String _tmpRetryKind;
        if (_cursor.isNull(_cursorIndexOfRetryKind)) {
          _tmpRetryKind = null;
        } else {
          _tmpRetryKind = _cursor.getString(_cursorIndexOfRetryKind);
        }
        final String _tmpRetryServer;
        if (_cursor.isNull(_cursorIndexOfRetryServer)) {
          _tmpRetryServer = null;
        } else {
          _tmpRetryServer = _cursor.getString(_cursorIndexOfRetryServer);
        }
        final String _tmpThumbnailName;
        if (_cursor.isNull(_cursorIndexOfThumbnailName)) {
          _tmpThumbnailName = null;
        } else {
          _tmpThumbnailName = _cursor.getString(_cursorIndexOfThumbnailName);
        }
        final String _tmpOfflinePath;
        if (_cursor.isNull(_cursorIndexOfOfflinePath)) {
          _tmpOfflinePath = null;
        } else {
          _tmpOfflinePath = _cursor.getString(_cursorIndexOfOfflinePath);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpOffline_thumb_path;
        if (_cursor.isNull(_cursorIndexOfOfflineThumbPath)) {
          _tmpOffline_thumb_path = null;
        } else {
          _tmpOffline_thumb_path = _cursor.getString(_cursorIndexOfOfflineThumbPath);
        }
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpT1;
        if (_cursor.isNull(_cursorIndexOfT1)) {
          _tmpT1 = null;
        } else {
          _tmpT1 = _cursor.getString(_cursorIndexOfT1);
        }
        final String _tmpT2;
        if (_cursor.isNull(_cursorIndexOfT2)) {
          _tmpT2 = null;
        } else {
          _tmpT2 = _cursor.getString(_cursorIndexOfT2);
        }
        final Integer _tmpT3;
        if (_cursor.isNull(_cursorIndexOfT3)) {
          _tmpT3 = null;
        } else {
          _tmpT3 = _cursor.getInt(_cursorIndexOfT3);
        }
        final String _tmpT4;
        if (_cursor.isNull(_cursorIndexOfT4)) {
          _tmpT4 = null;
        } else {
          _tmpT4 = _cursor.getString(_cursorIndexOfT4);
        }
        final String _tmpT5;
        if (_cursor.isNull(_cursorIndexOfT5)) {
          _tmpT5 = null;
        } else {
          _tmpT5 = _cursor.getString(_cursorIndexOfT5);
        }
        // Arguments follow the table's column order, the same order MediaInsertionAdapter binds.
        // Adding or moving a column means changing this constructor call, the lookups above and
        // the adapter together.
        _result = new MediaData(_tmpId,_tmpCreatedAt,_tmpAlbumId,_tmpIdentifier,_tmpIdServer,_tmpItemExtension,_tmpItemName,_tmpRetryKind,_tmpRetryServer,_tmpThumbnailName,_tmpOfflinePath,_tmpUrl,_tmpOffline_thumb_path,_tmpThumbnailUrl,_tmpT1,_tmpT2,_tmpT3,_tmpT4,_tmpT5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on return and on exception, so neither the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one album whose itemExtension is exactly jpg, png, mp4 or mov, sorted by
   * T3 ascending, with rows whose T3 is NULL first. An album with no such rows yields an empty
   * array, never null.
   */
  @Override
  public MediaData[] getByAlbumId(final String albumId) {
    // The extension test is an exact string comparison; for example, a row with itemExtension
    // 'heic' or NULL is excluded here.
    final String _sql = "Select * from MediaData WHERE albumId = ? AND (itemExtension='jpg' OR itemExtension='png' OR itemExtension='mp4' OR itemExtension='mov') ORDER BY T3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, albumId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idServer");
      final int _cursorIndexOfItemExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "itemExtension");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfRetryKind = CursorUtil.getColumnIndexOrThrow(_cursor, "retryKind");
      final int _cursorIndexOfRetryServer = CursorUtil.getColumnIndexOrThrow(_cursor, "retryServer");
      final int _cursorIndexOfThumbnailName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailName");
      final int _cursorIndexOfOfflinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePath");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOfflineThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_thumb_path");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "T1");
      final int _cursorIndexOfT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "T2");
      final int _cursorIndexOfT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "T3");
      final int _cursorIndexOfT4 = CursorUtil.getColumnIndexOrThrow(_cursor, "T4");
      final int _cursorIndexOfT5 = CursorUtil.getColumnIndexOrThrow(_cursor, "T5");
      // The array is sized from getCount before iterating, and _index advances once per row, so
      // every slot is filled; for example, 3 matching rows fill indices 0, 1 and 2.
      final MediaData[] _result = new MediaData[_cursor.getCount()];
      int _index = 0;
      // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and the
      // loop ends after the last.
      while(_cursor.moveToNext()) {
        MediaData _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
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
        final String _tmpIdServer;
        if (_cursor.isNull(_cursorIndexOfIdServer)) {
          _tmpIdServer = null;
        } else {
          _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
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
        final String _tmpRetryKind;
        if (_cursor.isNull(_cursorIndexOfRetryKind)) {
          _tmpRetryKind = null;
        } else {
          _tmpRetryKind = _cursor.getString(_cursorIndexOfRetryKind);
        }
        final String _tmpRetryServer;
        if (_cursor.isNull(_cursorIndexOfRetryServer)) {
          _tmpRetryServer = null;
        } else {
          _tmpRetryServer = _cursor.getString(_cursorIndexOfRetryServer);
        }
        final String _tmpThumbnailName;
        if (_cursor.isNull(_cursorIndexOfThumbnailName)) {
          _tmpThumbnailName = null;
        } else {
          _tmpThumbnailName = _cursor.getString(_cursorIndexOfThumbnailName);
        }
        final String _tmpOfflinePath;
        if (_cursor.isNull(_cursorIndexOfOfflinePath)) {
          _tmpOfflinePath = null;
        } else {
          _tmpOfflinePath = _cursor.getString(_cursorIndexOfOfflinePath);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpOffline_thumb_path;
        if (_cursor.isNull(_cursorIndexOfOfflineThumbPath)) {
          _tmpOffline_thumb_path = null;
        } else {
          _tmpOffline_thumb_path = _cursor.getString(_cursorIndexOfOfflineThumbPath);
        }
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpT1;
        if (_cursor.isNull(_cursorIndexOfT1)) {
          _tmpT1 = null;
        } else {
          _tmpT1 = _cursor.getString(_cursorIndexOfT1);
        }
        final String _tmpT2;
        if (_cursor.isNull(_cursorIndexOfT2)) {
          _tmpT2 = null;
        } else {
          _tmpT2 = _cursor.getString(_cursorIndexOfT2);
        }
        final Integer _tmpT3;
        if (_cursor.isNull(_cursorIndexOfT3)) {
          _tmpT3 = null;
        } else {
          _tmpT3 = _cursor.getInt(_cursorIndexOfT3);
        }
        final String _tmpT4;
        if (_cursor.isNull(_cursorIndexOfT4)) {
          _tmpT4 = null;
        } else {
          _tmpT4 = _cursor.getString(_cursorIndexOfT4);
        }
        final String _tmpT5;
        if (_cursor.isNull(_cursorIndexOfT5)) {
          _tmpT5 = null;
        } else {
          _tmpT5 = _cursor.getString(_cursorIndexOfT5);
        }
        // Same column order as in getByIdentifier and the insertion adapter.
        _item = new MediaData(_tmpId,_tmpCreatedAt,_tmpAlbumId,_tmpIdentifier,_tmpIdServer,_tmpItemExtension,_tmpItemName,_tmpRetryKind,_tmpRetryServer,_tmpThumbnailName,_tmpOfflinePath,_tmpUrl,_tmpOffline_thumb_path,_tmpThumbnailUrl,_tmpT1,_tmpT2,_tmpT3,_tmpT4,_tmpT5);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the album rows whose itemExtension is none of jpg, png, mp4 or mov, ordered by T3.
   * Rows with a NULL itemExtension fall into neither this query nor getByAlbumId, because a
   * comparison with NULL is never true.
   */
  @Override
  public MediaData[] getSelectedByAlbumId(final String albumId) {
    // For example, an album holding rows with 'jpg', 'pdf' and NULL extensions returns only the
    // 'pdf' row here.
    final String _sql = "Select * from MediaData WHERE albumId = ? AND itemExtension!='jpg' AND itemExtension!='png' AND itemExtension!='mp4' AND itemExtension!='mov' ORDER BY T3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, albumId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idServer");
      final int _cursorIndexOfItemExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "itemExtension");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfRetryKind = CursorUtil.getColumnIndexOrThrow(_cursor, "retryKind");
      final int _cursorIndexOfRetryServer = CursorUtil.getColumnIndexOrThrow(_cursor, "retryServer");
      final int _cursorIndexOfThumbnailName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailName");
      final int _cursorIndexOfOfflinePath = CursorUtil.getColumnIndexOrThrow(_cursor, "offlinePath");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOfflineThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_thumb_path");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "T1");
      final int _cursorIndexOfT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "T2");
      final int _cursorIndexOfT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "T3");
      final int _cursorIndexOfT4 = CursorUtil.getColumnIndexOrThrow(_cursor, "T4");
      final int _cursorIndexOfT5 = CursorUtil.getColumnIndexOrThrow(_cursor, "T5");
      // Mapping is identical to getByAlbumId; only the WHERE clause differs.
      final MediaData[] _result = new MediaData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        MediaData _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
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
        final String _tmpIdServer;
        if (_cursor.isNull(_cursorIndexOfIdServer)) {
          _tmpIdServer = null;
        } else {
          _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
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
        final String _tmpRetryKind;
        if (_cursor.isNull(_cursorIndexOfRetryKind)) {
          _tmpRetryKind = null;
        } else {
          _tmpRetryKind = _cursor.getString(_cursorIndexOfRetryKind);
        }
        final String _tmpRetryServer;
        if (_cursor.isNull(_cursorIndexOfRetryServer)) {
          _tmpRetryServer = null;
        } else {
          _tmpRetryServer = _cursor.getString(_cursorIndexOfRetryServer);
        }
        final String _tmpThumbnailName;
        if (_cursor.isNull(_cursorIndexOfThumbnailName)) {
          _tmpThumbnailName = null;
        } else {
          _tmpThumbnailName = _cursor.getString(_cursorIndexOfThumbnailName);
        }
        final String _tmpOfflinePath;
        if (_cursor.isNull(_cursorIndexOfOfflinePath)) {
          _tmpOfflinePath = null;
        } else {
          _tmpOfflinePath = _cursor.getString(_cursorIndexOfOfflinePath);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpOffline_thumb_path;
        if (_cursor.isNull(_cursorIndexOfOfflineThumbPath)) {
          _tmpOffline_thumb_path = null;
        } else {
          _tmpOffline_thumb_path = _cursor.getString(_cursorIndexOfOfflineThumbPath);
        }
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpT1;
        if (_cursor.isNull(_cursorIndexOfT1)) {
          _tmpT1 = null;
        } else {
          _tmpT1 = _cursor.getString(_cursorIndexOfT1);
        }
        final String _tmpT2;
        if (_cursor.isNull(_cursorIndexOfT2)) {
          _tmpT2 = null;
        } else {
          _tmpT2 = _cursor.getString(_cursorIndexOfT2);
        }
        final Integer _tmpT3;
        if (_cursor.isNull(_cursorIndexOfT3)) {
          _tmpT3 = null;
        } else {
          _tmpT3 = _cursor.getInt(_cursorIndexOfT3);
        }
        final String _tmpT4;
        if (_cursor.isNull(_cursorIndexOfT4)) {
          _tmpT4 = null;
        } else {
          _tmpT4 = _cursor.getString(_cursorIndexOfT4);
        }
        final String _tmpT5;
        if (_cursor.isNull(_cursorIndexOfT5)) {
          _tmpT5 = null;
        } else {
          _tmpT5 = _cursor.getString(_cursorIndexOfT5);
        }
        _item = new MediaData(_tmpId,_tmpCreatedAt,_tmpAlbumId,_tmpIdentifier,_tmpIdServer,_tmpItemExtension,_tmpItemName,_tmpRetryKind,_tmpRetryServer,_tmpThumbnailName,_tmpOfflinePath,_tmpUrl,_tmpOffline_thumb_path,_tmpThumbnailUrl,_tmpT1,_tmpT2,_tmpT3,_tmpT4,_tmpT5);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  /**
   * Returns the total number of MediaData rows. COUNT(*) yields exactly one row even on an empty
   * table, so the else branch returning 0 is taken only if the cursor holds no row.
   */
  @Override
  public int count() {
   
	    final String _sql = "SELECT COUNT(*) as count from MediaData";
	    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
	    __db.assertNotSuspendingTransaction();
	    final Cursor _cursor = __db.query(_statement);
	    try {
	      final int _result;
	      if (_cursor.moveToFirst()) {
	        // Reads column 0 by position because the query returns a single column.
	        _result = _cursor.getInt(0);
	      } else {
	        _result = 0;
	      }
	      return _result;
	    } finally {
	      _cursor.close();
	      _statement.release();
	    }
	  
  }

  /**
   * Returns one AlbumMediaCount per distinct albumId with the number of rows carrying it, and rows
   * with a NULL albumId form one group whose aId is null. For example, albumIds a, a, b give (a,
   * 2) and (b, 1). There is no ORDER BY, so the group order is whatever SQLite returns.
   */
  @Override
  public AlbumMediaCount[] getAlbumMediaCounts() {
    final String _sql = "SELECT COUNT(*) as count, albumId as aId from MediaData GROUP BY albumId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAId = CursorUtil.getColumnIndexOrThrow(_cursor, "aId");
      final AlbumMediaCount[] _result = new AlbumMediaCount[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        AlbumMediaCount _item;
        final int _tmpCount;
        // COUNT(*) is never NULL, so the count needs no isNull check, unlike aId.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpAId;
        if (_cursor.isNull(_cursorIndexOfAId)) {
          _tmpAId = null;
        } else {
          _tmpAId = _cursor.getString(_cursorIndexOfAId);
        }
        // The constructor takes the album id first and the count second, the reverse of the column
        // order in the query.
        _item = new AlbumMediaCount(_tmpAId,_tmpCount);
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
