/*
 * Stores BreakInData records in a Room-managed SQLite table. insert writes one row, delete removes
 * the row that matches the object's id, and getAll reads every row back into an array. The
 * constructor builds two reusable statement adapters over the shared RoomDatabase. insert and
 * delete each run inside their own transaction, so a failure rolls that call back. Nullable fields
 * are written as SQL NULL and read back as Java null, so missing values stay missing across a
 * round trip.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelor.app.data.beans.BreakInData;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BreakInDataDaoImpl implements BreakInDao {
  // The database handle shared by every method in this class: it opens the transactions and runs
  // the select query.
  private final RoomDatabase __db;

  // Writes one BreakInData row per call. Because the statement is INSERT OR ABORT, a constraint
  // conflict aborts the statement and raises an error instead of replacing the existing row.
  private final EntityInsertionAdapter<BreakInData> __insertionAdapterOfBreakInData;

  // Deletes by primary key only, so every field of the passed object except id is ignored.
  private final EntityDeletionOrUpdateAdapter<BreakInData> __deletionAdapterOfBreakInData;

  public BreakInDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBreakInData = new EntityInsertionAdapter<BreakInData>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 9 follow this column list, and bind below must use the same
        // numbers in the same order.
        return "INSERT OR ABORT INTO `BreakInData` (`id`,`imagePath`,`createdAt`,`lats`,`longs`,`accuracy`,`T1`,`T2`,`T3`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreakInData value) {
        // Each nullable getter is checked before binding because the typed bind calls take
        // primitives, and unboxing a null would throw a NullPointerException. NULL is bound
        // instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImagePath());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreatedAt());
        }
        if (value.getLats() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLats());
        }
        if (value.getLongs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLongs());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAccuracy());
        }
        if (value.getT1() == null) {
          stmt.bindNull(7);
        } else {
          // T1, T2 and T3 are stored as text in placeholders 7 to 9.
          stmt.bindString(7, value.getT1());
        }
        if (value.getT2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getT2());
        }
        if (value.getT3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getT3());
        }
      }
    };
    this.__deletionAdapterOfBreakInData = new EntityDeletionOrUpdateAdapter<BreakInData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BreakInData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreakInData value) {
        // A null id binds NULL. Since `id = NULL` is never true in SQL, such a delete matches no
        // row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // allocated but never used
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final BreakInData breakInData) {
    // Refuses to run as a blocking call inside a suspending Room transaction, then wraps the
    // single insert in a transaction. If insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBreakInData.insert(breakInData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the id directly instead of calling the adapter's bind, then executes the DELETE. The
  // pooled statement is released in an inner finally, so it is returned even when execution
  // throws. The outer transaction commits only if both steps finish.
  @Override
  public void delete(final BreakInData breakInData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final SupportSQLiteStatement _stmt = __deletionAdapterOfBreakInData.acquire();
      try {
        if (breakInData.getId() == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, breakInData.getId());
        }
        _stmt.executeUpdateDelete();
      } finally {
        __deletionAdapterOfBreakInData.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BreakInData[] getAll() {
    final String _sql = "Select * from BreakInData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws here
      // rather than partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLats = CursorUtil.getColumnIndexOrThrow(_cursor, "lats");
      final int _cursorIndexOfLongs = CursorUtil.getColumnIndexOrThrow(_cursor, "longs");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      // Despite their names, these three indices point at the columns T1, T2 and T3 and feed the
      // last three constructor arguments.
      final int _cursorIndexOfImagePath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "T1");
      final int _cursorIndexOfImagePath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "T2");
      final int _cursorIndexOfImagePath3 = CursorUtil.getColumnIndexOrThrow(_cursor, "T3");
      final BreakInData[] _result = new BreakInData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Integer _tmpId;
        // Each nullable column is checked with isNull first, because getInt, getLong and the other
        // primitive getters cannot express a missing value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Double _tmpLats;
        if (_cursor.isNull(_cursorIndexOfLats)) {
          _tmpLats = null;
        } else {
          _tmpLats = _cursor.getDouble(_cursorIndexOfLats);
        }
        final Double _tmpLongs;
        if (_cursor.isNull(_cursorIndexOfLongs)) {
          _tmpLongs = null;
        } else {
          _tmpLongs = _cursor.getDouble(_cursorIndexOfLongs);
        }
        final Float _tmpAccuracy;
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpAccuracy = null;
        } else {
          // Read with getFloat even though the insert path binds it with bindDouble, so the
          // returned value carries float precision.
          _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        }
        final String _tmpImagePath1;
        if (_cursor.isNull(_cursorIndexOfImagePath1)) {
          _tmpImagePath1 = null;
        } else {
          _tmpImagePath1 = _cursor.getString(_cursorIndexOfImagePath1);
        }
        final String _tmpImagePath2;
        if (_cursor.isNull(_cursorIndexOfImagePath2)) {
          _tmpImagePath2 = null;
        } else {
          _tmpImagePath2 = _cursor.getString(_cursorIndexOfImagePath2);
        }
        final String _tmpImagePath3;
        if (_cursor.isNull(_cursorIndexOfImagePath3)) {
          _tmpImagePath3 = null;
        } else {
          _tmpImagePath3 = _cursor.getString(_cursorIndexOfImagePath3);
        }
        // Arguments follow the INSERT column order: id first, T3 last.
        final BreakInData _item = new BreakInData(_tmpId,_tmpImagePath,_tmpCreatedAt,_tmpLats,_tmpLongs,_tmpAccuracy,_tmpImagePath1,_tmpImagePath2,_tmpImagePath3);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the RoomSQLiteQuery here returns the pooled query object
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
