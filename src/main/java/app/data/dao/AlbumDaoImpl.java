/*
 * Implements the album repository on top of a Room database and its AlbumData table, using
 * hand-written queries plus one shared statement object for each update or delete. Each write
 * method follows the same steps: acquire its shared statement, bind arguments by 1-based position,
 * run it inside a transaction that is marked successful only if execution returns normally, then
 * release the statement in finally so it can be reused. Each read acquires a pooled
 * RoomSQLiteQuery and maps every cursor row into an AlbumData column by column, keeping SQL NULL
 * as Java null. It then closes the cursor and releases the query in finally. saveAlbums nests
 * deleteAll and insertAll inside one outer transaction, so the table is either replaced as a whole
 * or left as it was.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelor.app.data.beans.AlbumData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All fields are built once in the constructor against one database; every acquire of a shared
 * statement is paired with a release in a finally block, so the compiled statement can be handed
 * out again on the next call.
 */
public final class AlbumDaoImpl implements AlbumRepository {
  /**
   * Source of every query and transaction in this class, and the database that each helper below
   * is bound to.
   */
  private final RoomDatabase database;

  /**
   * Writes full rows with INSERT OR ABORT, so a conflicting row makes the insert throw; used by
   * insertAlbum and insertAll.
   */
  private final AlbumInsertAdapter insertionAdapter;

  /**
   * Runs the UPDATE of coverItemName and both thumbnail columns keyed by identifier; used by
   * addAlbum.
   */
  private final CoverAndThumbsUpdateStatement updateCoverAndThumbsStatement;

  /**
   * Sets only offline_thumb_path for a given identifier; used by renameAlbum.
   */
  private final OfflineThumbUpdateStatement updateOfflineThumbStatement;

  /**
   * Sets idServer for a given identifier; used by moveAlbumPhoto.
   */
  private final IdServerUpdateStatement updateIdServerStatement;

  /**
   * Sets the name column for a given identifier; used by updateAlbumCover.
   */
  private final NameUpdateStatement updateNameStatement;

  /**
   * Sets column T2 for a given identifier; used by addPhotoToAlbum.
   */
  private final T2UpdateStatement updateT2Statement;

  /**
   * Deletes rows whose identifier matches; used by removeAlbum.
   */
  private final IdentifierDeleteStatement deleteByIdentifierStatement;

  /**
   * Empties the whole table; used by deleteAll and, through it, by saveAlbums.
   */
  private final AllDeleteStatement deleteAllStatement;

  /**
   * Creates every helper once against the given database, so the same compiled statements are
   * reused across calls instead of being rebuilt per call.
   */
  public AlbumDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new AlbumInsertAdapter(database);
    AtomicBoolean transactionLock = new AtomicBoolean(false);
    this.updateIdServerStatement = new IdServerUpdateStatement(database);
    this.updateCoverAndThumbsStatement = new CoverAndThumbsUpdateStatement(database);
    this.updateOfflineThumbStatement = new OfflineThumbUpdateStatement(database);
    this.updateT2Statement = new T2UpdateStatement(database);
    this.deleteByIdentifierStatement = new IdentifierDeleteStatement(database);
    this.updateNameStatement = new NameUpdateStatement(database);
    this.deleteAllStatement = new AllDeleteStatement(database);
  }


  /**
   * Updates rather than inserts: rewrites coverItemName, offline_thumb_path and online_thumb_url
   * on every row whose identifier equals the last argument. If no row matches, zero rows change
   * and no error is raised.
   */
  @Override
  public void addAlbum(String coverItemName, String offlineThumbPath, String onlineThumbUrl, String identifier) {
    this.database.assertNotSuspendingTransaction();
    // The statement is shared; if it were not released in finally, later acquire calls would keep
    // building fresh statements instead of reusing this one.
    SupportSQLiteStatement _stmt = this.updateCoverAndThumbsStatement.acquire();
    int _argIndex = 1;
    // Positions follow the ? order in the SQL: 1 cover name, 2 offline path, 3 online URL, 4 the
    // identifier used by the WHERE clause.
    _stmt.bindString(_argIndex, coverItemName);
    _argIndex = 2;
    _stmt.bindString(_argIndex, offlineThumbPath);
    _argIndex = 3;
    _stmt.bindString(_argIndex, onlineThumbUrl);
    _argIndex = 4;
    _stmt.bindString(_argIndex, identifier);
    // Binding happens before the transaction starts; if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    database.beginTransaction();
    try {
      // The returned count of changed rows is discarded, so callers cannot tell whether any row
      // matched; the same holds for every write method below.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCoverAndThumbsStatement.release(_stmt);
    }
  }

  // Replaces every stored album with the given ones in a single transaction.
  @Override
  public void saveAlbums(AlbumData[] albums) {
    // deleteAll and insertAll each begin their own transaction, which here become inner
    // transactions of this one, and nothing is committed until this outer one ends successfully.
    // If insertAll throws, for example when INSERT OR ABORT hits a conflict, its inner transaction
    // is not marked successful. This outer endTransaction then rolls back the delete too, leaving
    // the old rows in place.
    database.beginTransaction();
      try {
        // Deleting first ensures that afterwards the table holds exactly the given albums and none
        // of the previous ones.
        deleteAll();
        insertAll(albums);
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
  }

  /**
   * Writes one full row through the insertion adapter inside its own transaction; a constraint
   * conflict throws out of insert, skipping setTransactionSuccessful so nothing is written.
   */
  @Override
  public void insertAlbum(AlbumData album) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(album);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns the first row that has the bound name and isDefault equal to 1, or null when none
   * does; if several rows match, only the first one the cursor yields is used.
   */
  @Override
  public AlbumData getCurrentAlbum() {
    final String _sql = "Select * from AlbumData WHERE name = ?  AND isDefault = 1";
    // The second argument is the number of ? placeholders; the query object comes from Room's pool
    // and goes back to it through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The default album is looked up by its fixed name.
    _statement.bindString(_argIndex, "Default Album");
    // Room's guard against running this blocking query while a coroutine-based transaction is
    // active; it throws instead of querying.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = this.database.query(_statement);
    try {
      // Column indexes are resolved once by name, so the mapping does not depend on the table's
      // column order; a missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoverItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "coverItemName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfHadMediasToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "hadMediasToDownload");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idServer");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRetryKind = CursorUtil.getColumnIndexOrThrow(_cursor, "retryKind");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOfflineThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_thumb_path");
      final int _cursorIndexOfOnlineThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "online_thumb_url");
      final int _cursorIndexOfT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "T1");
      final int _cursorIndexOfT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "T2");
      final int _cursorIndexOfT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "T3");
      final int _cursorIndexOfT4 = CursorUtil.getColumnIndexOrThrow(_cursor, "T4");
      final int _cursorIndexOfT5 = CursorUtil.getColumnIndexOrThrow(_cursor, "T5");
      final AlbumData _result;
      // moveToFirst is false for an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        // Each column is tested with isNull first, so a SQL NULL becomes a Java null instead of a
        // primitive default such as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCoverItemName;
        if (_cursor.isNull(_cursorIndexOfCoverItemName)) {
          _tmpCoverItemName = null;
        } else {
          _tmpCoverItemName = _cursor.getString(_cursorIndexOfCoverItemName);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Booleans are stored as integers: NULL reads as null, 0 as false, and any other value as
        // true, so a stored 1 or 5 both read as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHadMediasToDownload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHadMediasToDownload);
        }
        final Boolean _tmpHadMediasToDownload;
        if (_tmp == null) {
          _tmpHadMediasToDownload = null;
        } else {
          _tmpHadMediasToDownload = _tmp != 0;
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final Boolean _tmpIsDefault;
        if (_tmp_1 == null) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _tmp_1 != 0;
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRetryKind;
        if (_cursor.isNull(_cursorIndexOfRetryKind)) {
          _tmpRetryKind = null;
        } else {
          _tmpRetryKind = _cursor.getString(_cursorIndexOfRetryKind);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpOffline_thumb_path;
        if (_cursor.isNull(_cursorIndexOfOfflineThumbPath)) {
          _tmpOffline_thumb_path = null;
        } else {
          _tmpOffline_thumb_path = _cursor.getString(_cursorIndexOfOfflineThumbPath);
        }
        final String _tmpOnline_thumb_url;
        if (_cursor.isNull(_cursorIndexOfOnlineThumbUrl)) {
          _tmpOnline_thumb_url = null;
        } else {
          _tmpOnline_thumb_url = _cursor.getString(_cursorIndexOfOnlineThumbUrl);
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
        final String _tmpT3;
        if (_cursor.isNull(_cursorIndexOfT3)) {
          _tmpT3 = null;
        } else {
          _tmpT3 = _cursor.getString(_cursorIndexOfT3);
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
        // The 17 values are passed in the same order as the columns listed in AlbumInsertAdapter's
        // INSERT.
        _result = new AlbumData(_tmpId,_tmpCoverItemName,_tmpCreatedAt,_tmpHadMediasToDownload,_tmpIdentifier,_tmpIdServer,_tmpIsDefault,_tmpName,_tmpRetryKind,_tmpUserId,_tmpOffline_thumb_path,_tmpOnline_thumb_url,_tmpT1,_tmpT2,_tmpT3,_tmpT4,_tmpT5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on normal return and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of the table with no ORDER BY, so the array order is whatever SQLite returns.
   */
  @Override
  public AlbumData[] getAlbums() {
    final String _sql = "Select * from AlbumData";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = this.database.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoverItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "coverItemName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfHadMediasToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "hadMediasToDownload");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idServer");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRetryKind = CursorUtil.getColumnIndexOrThrow(_cursor, "retryKind");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOfflineThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_thumb_path");
      final int _cursorIndexOfOnlineThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "online_thumb_url");
      final int _cursorIndexOfT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "T1");
      final int _cursorIndexOfT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "T2");
      final int _cursorIndexOfT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "T3");
      final int _cursorIndexOfT4 = CursorUtil.getColumnIndexOrThrow(_cursor, "T4");
      final int _cursorIndexOfT5 = CursorUtil.getColumnIndexOrThrow(_cursor, "T5");
      // The array is sized from getCount before iterating, and _index fills it from 0 upward; an
      // empty table gives a zero-length array, not null.
      final AlbumData[] _result = new AlbumData[_cursor.getCount()];
      int _index = 0;
      // A new cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final AlbumData _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCoverItemName;
        if (_cursor.isNull(_cursorIndexOfCoverItemName)) {
          _tmpCoverItemName = null;
        } else {
          _tmpCoverItemName = _cursor.getString(_cursorIndexOfCoverItemName);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHadMediasToDownload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHadMediasToDownload);
        }
        final Boolean _tmpHadMediasToDownload;
        if (_tmp == null) {
          _tmpHadMediasToDownload = null;
        } else {
          _tmpHadMediasToDownload = _tmp != 0;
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final Boolean _tmpIsDefault;
        if (_tmp_1 == null) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _tmp_1 != 0;
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRetryKind;
        if (_cursor.isNull(_cursorIndexOfRetryKind)) {
          _tmpRetryKind = null;
        } else {
          _tmpRetryKind = _cursor.getString(_cursorIndexOfRetryKind);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpOffline_thumb_path;
        if (_cursor.isNull(_cursorIndexOfOfflineThumbPath)) {
          _tmpOffline_thumb_path = null;
        } else {
          _tmpOffline_thumb_path = _cursor.getString(_cursorIndexOfOfflineThumbPath);
        }
        final String _tmpOnline_thumb_url;
        if (_cursor.isNull(_cursorIndexOfOnlineThumbUrl)) {
          _tmpOnline_thumb_url = null;
        } else {
          _tmpOnline_thumb_url = _cursor.getString(_cursorIndexOfOnlineThumbUrl);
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
        final String _tmpT3;
        if (_cursor.isNull(_cursorIndexOfT3)) {
          _tmpT3 = null;
        } else {
          _tmpT3 = _cursor.getString(_cursorIndexOfT3);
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
        // Same 17-value order as in getCurrentAlbum, so both readers build identical objects from
        // identical rows.
        _item = new AlbumData(_tmpId,_tmpCoverItemName,_tmpCreatedAt,_tmpHadMediasToDownload,_tmpIdentifier,_tmpIdServer,_tmpIsDefault,_tmpName,_tmpRetryKind,_tmpUserId,_tmpOffline_thumb_path,_tmpOnline_thumb_url,_tmpT1,_tmpT2,_tmpT3,_tmpT4,_tmpT5);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The parameter is matched against the identifier column, not name; returns the first matching
   * row or null when none matches.
   */
  @Override
  public AlbumData getAlbumByName(String albumId) {
    final String _sql = "Select * from AlbumData WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, albumId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = this.database.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoverItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "coverItemName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfHadMediasToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "hadMediasToDownload");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idServer");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRetryKind = CursorUtil.getColumnIndexOrThrow(_cursor, "retryKind");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOfflineThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_thumb_path");
      final int _cursorIndexOfOnlineThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "online_thumb_url");
      final int _cursorIndexOfT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "T1");
      final int _cursorIndexOfT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "T2");
      final int _cursorIndexOfT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "T3");
      final int _cursorIndexOfT4 = CursorUtil.getColumnIndexOrThrow(_cursor, "T4");
      final int _cursorIndexOfT5 = CursorUtil.getColumnIndexOrThrow(_cursor, "T5");
      final AlbumData _result;
      // Only the first row is read; any further rows with the same identifier are ignored.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCoverItemName;
        if (_cursor.isNull(_cursorIndexOfCoverItemName)) {
          _tmpCoverItemName = null;
        } else {
          _tmpCoverItemName = _cursor.getString(_cursorIndexOfCoverItemName);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHadMediasToDownload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHadMediasToDownload);
        }
        final Boolean _tmpHadMediasToDownload;
        if (_tmp == null) {
          _tmpHadMediasToDownload = null;
        } else {
          _tmpHadMediasToDownload = _tmp != 0;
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final Boolean _tmpIsDefault;
        if (_tmp_1 == null) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _tmp_1 != 0;
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRetryKind;
        if (_cursor.isNull(_cursorIndexOfRetryKind)) {
          _tmpRetryKind = null;
        } else {
          _tmpRetryKind = _cursor.getString(_cursorIndexOfRetryKind);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpOffline_thumb_path;
        if (_cursor.isNull(_cursorIndexOfOfflineThumbPath)) {
          _tmpOffline_thumb_path = null;
        } else {
          _tmpOffline_thumb_path = _cursor.getString(_cursorIndexOfOfflineThumbPath);
        }
        final String _tmpOnline_thumb_url;
        if (_cursor.isNull(_cursorIndexOfOnlineThumbUrl)) {
          _tmpOnline_thumb_url = null;
        } else {
          _tmpOnline_thumb_url = _cursor.getString(_cursorIndexOfOnlineThumbUrl);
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
        final String _tmpT3;
        if (_cursor.isNull(_cursorIndexOfT3)) {
          _tmpT3 = null;
        } else {
          _tmpT3 = _cursor.getString(_cursorIndexOfT3);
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
        _result = new AlbumData(_tmpId,_tmpCoverItemName,_tmpCreatedAt,_tmpHadMediasToDownload,_tmpIdentifier,_tmpIdServer,_tmpIsDefault,_tmpName,_tmpRetryKind,_tmpUserId,_tmpOffline_thumb_path,_tmpOnline_thumb_url,_tmpT1,_tmpT2,_tmpT3,_tmpT4,_tmpT5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets column T2 to photoId on rows whose identifier equals albumId; the SQL takes the new value
   * first and the key second, the reverse of this method's parameter order.
   */
  @Override
  public void addPhotoToAlbum(String albumId, String photoId) {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.updateT2Statement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, photoId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, albumId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateT2Statement.release(_stmt);
    }
  }

  /**
   * Deletes every row whose identifier equals albumId; if none match, nothing changes and no error
   * is raised.
   */
  @Override
  public void removeAlbum(String albumId) {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.deleteByIdentifierStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, albumId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdentifierStatement.release(_stmt);
    }
  }

  /**
   * Writes newPath into offline_thumb_path for rows whose identifier equals albumId; the name
   * column is not touched.
   */
  @Override
  public void renameAlbum(String albumId, String newPath) {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.updateOfflineThumbStatement.acquire();
    int _argIndex = 1;
    // A null newPath is bound as SQL NULL, which clears the stored path.
    if (newPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPath);
    }
    _argIndex = 2;
    // A null albumId binds NULL into identifier = ?, which is never true in SQL, so the update
    // then changes no rows.
    if (albumId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, albumId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateOfflineThumbStatement.release(_stmt);
    }
  }

  /**
   * Sets the name column to the first argument on rows whose identifier equals id; no cover column
   * changes. A null name clears the stored name, while id is bound without a null branch.
   */
  @Override
  public void updateAlbumCover(String name, String id) {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.updateNameStatement.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.bindString(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateNameStatement.release(_stmt);
    }
  }

  /**
   * Sets idServer on rows whose identifier equals the second argument; both values are bound
   * without a null branch.
   */
  @Override
  public void moveAlbumPhoto(String idServer, String identifier) {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.updateIdServerStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, idServer);
    _argIndex = 2;
    _stmt.bindString(_argIndex, identifier);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateIdServerStatement.release(_stmt);
    }
  }

  /**
   * Removes every row. When called from saveAlbums, its own transaction is an inner one and is
   * committed only together with the outer one.
   */
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // No arguments to bind, since the statement has no placeholders.
    SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Inserts the array through one adapter call inside one transaction, so either every row is
   * written or, on a conflict or other exception, none is. An empty array writes nothing and still
   * commits.
   */
  public void insertAll(final AlbumData[] albums) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(albums);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
