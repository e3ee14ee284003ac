/*
 * Connects a Room database of seven tables to SQLite and hands out one lazily built DAO object per
 * DAO type. createOpenHelper wraps a delegate in a RoomOpenHelper whose callbacks create, drop,
 * migrate and validate the tables and record an identity hash in room_master_table. onOpen stores
 * the open database in the inherited mDatabase and starts the invalidation tracker, which
 * createInvalidationTracker builds over the same seven table names. clearAllTables empties every
 * table in one transaction, then checkpoints and vacuums. Table names, column lists and
 * nullability are repeated in the CREATE statements, the validation maps and the tracker, so a
 * schema change must touch all three.
 */
package com.bravelor.app.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AlbumDaoImpl;
import app.data.dao.AlbumRepository;
import app.data.dao.BreakInDao;
import app.data.dao.BreakInDataDaoImpl;
import app.data.dao.DownloadDao;
import app.data.dao.DownloadDaoImpl;
import app.data.dao.FakeAlbumDao;
import app.data.dao.FakeAlbumDaoImpl;
import app.data.dao.FakeMediaDao;
import app.data.dao.FakeMediaDaoImpl;
import app.data.dao.MediaDao;
import app.data.dao.MediaDaoImpl;
import app.data.dao.SharedDownloadDao;
import dao.SharedDownloadDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that Room instantiates for BraveLorDatabase; every DAO it builds receives this
 * instance, and the helper, tracker and callback list it relies on live in the inherited base
 * class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BraveLorDatabase_Impl extends BraveLorDatabase {
  // Each DAO field stays null until its accessor first runs and then holds that single instance.
  // volatile is what lets the accessors read it without a lock: a thread that sees a non-null
  // value also sees the fully constructed object.
  public volatile AlbumDaoImpl _albumDaoImpl;

  public volatile MediaDaoImpl _mediaDaoImpl;

  public volatile BreakInDataDaoImpl _breakInDataDaoImpl;

  public volatile DownloadDaoImpl _downloadDaoImpl;

  public volatile FakeAlbumDaoImpl _fakeAlbumDaoImpl;

  public volatile FakeMediaDaoImpl _fakeMediaDaoImpl;

  public volatile SharedDownloadDaoImpl _sharedDownloadDaoImpl;

  // Room calls this while initialising the database. The delegate's callbacks run when the
  // returned helper actually opens the file, not here.
  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // schema version 3, checked against the identity hash and the legacy hash below
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Runs when a database file is being created. Each CREATE uses IF NOT EXISTS, so running it
      // over existing tables changes nothing. The column lists must match onValidateSchema
      // exactly, or the next validation fails.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only name is NOT NULL. AUTOINCREMENT stops SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `coverItemName` TEXT, `createdAt` TEXT, `hadMediasToDownload` INTEGER, `identifier` TEXT, `idServer` TEXT, `isDefault` INTEGER, `name` TEXT NOT NULL, `retryKind` TEXT, `userId` TEXT, `offline_thumb_path` TEXT, `online_thumb_url` TEXT, `T1` TEXT, `T2` TEXT, `T3` TEXT, `T4` TEXT, `T5` TEXT)");
        // T3 here is INTEGER, while T3 in AlbumData is TEXT. The MediaData validation map repeats
        // that difference, so both places must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MediaData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `createdAt` TEXT, `albumId` TEXT, `identifier` TEXT, `idServer` TEXT, `itemExtension` TEXT, `itemName` TEXT NOT NULL, `retryKind` TEXT, `retryServer` TEXT, `thumbnailName` TEXT, `offlinePath` TEXT, `url` TEXT, `offline_thumb_path` TEXT, `thumbnailUrl` TEXT, `T1` TEXT, `T2` TEXT, `T3` INTEGER, `T4` TEXT, `T5` TEXT)");
        // createdAt is INTEGER in this table, unlike the TEXT createdAt columns of AlbumData and
        // MediaData. lats, longs and accuracy are stored as REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BreakInData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `imagePath` TEXT, `createdAt` INTEGER, `lats` REAL, `longs` REAL, `accuracy` REAL, `T1` TEXT, `T2` TEXT, `T3` TEXT)");
        // Apart from the key, every column is NOT NULL, so an insert that leaves any of them null
        // fails in SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `albumId` TEXT NOT NULL, `thumbPath` TEXT NOT NULL, `thumbName` TEXT NOT NULL, `itemName` TEXT NOT NULL, `identifier` TEXT NOT NULL)");
        // selected is NOT NULL, so each row must carry a value for it. Every other column except
        // itemName may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FakeMediaData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `albumId` TEXT, `identifier` TEXT, `itemExtension` TEXT, `itemName` TEXT NOT NULL, `offlinePath` TEXT, `selected` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FakeAlbumData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `coverItemPath` TEXT, `identifier` TEXT, `name` TEXT NOT NULL, `count` INTEGER NOT NULL)");
        // Every column except the key is NOT NULL, and validation checks each of those flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SharedDownloadBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `albumId` TEXT NOT NULL, `itemExt` TEXT NOT NULL, `thumbName` TEXT NOT NULL, `itemName` TEXT NOT NULL, `identifier` TEXT NOT NULL, `sharedIdentifier` TEXT NOT NULL, `sharedAlbumId` TEXT NOT NULL, `sharedUserToken` TEXT NOT NULL)");
        // Single-row bookkeeping table. Room reads the stored hash on open and compares it with
        // the identity hash passed to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, overwriting any earlier
        // hash. The value must equal the identity hash given to RoomOpenHelper, or opening the
        // database fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e656237ba2c7ec9246912d26b68e69da')");
      }

      // Room uses this during a destructive migration and follows it with createAllTables.
      // room_master_table is not dropped, because the INSERT OR REPLACE that follows rewrites its
      // single row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `AlbumData`");
        db.execSQL("DROP TABLE IF EXISTS `MediaData`");
        db.execSQL("DROP TABLE IF EXISTS `BreakInData`");
        db.execSQL("DROP TABLE IF EXISTS `DownloadBean`");
        db.execSQL("DROP TABLE IF EXISTS `FakeMediaData`");
        db.execSQL("DROP TABLE IF EXISTS `FakeAlbumData`");
        db.execSQL("DROP TABLE IF EXISTS `SharedDownloadBean`");
        // mCallbacks is null when no callback was added to the builder. Otherwise each callback
        // hears about the destructive migration, in registration order, after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables for a new file. It only forwards to the registered callbacks,
      // in order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open. mDatabase must be set before internalInitInvalidationTracker and the
      // callbacks run, because both may use the stored database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any Migration runs, Room's FTS sync triggers are removed through DBUtil. This
      // schema declares no FTS tables; its shadow table map is empty.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing has to be restored after migrating, because this schema has no FTS tables or views
      // to re-sync.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Room calls this after migrations to confirm the live schema matches the entities. It
      // checks each table in turn and returns on the first mismatch, so later tables go unchecked.
      // An invalid result carries an Expected/Found dump, which Room turns into an exception that
      // stops the database from opening.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column takes a name, a type, notNull, a primary key position (1 means the first key
        // column, 0 means not in the key), a default value (null here) and its origin. The map is
        // sized to the 17 columns. For example, id has notNull false and position 1, matching
        // INTEGER PRIMARY KEY AUTOINCREMENT, which has no NOT NULL clause.
        final HashMap<String, TableInfo.Column> _columnsAlbumData = new HashMap<String, TableInfo.Column>(17);
        _columnsAlbumData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("coverItemName", new TableInfo.Column("coverItemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("hadMediasToDownload", new TableInfo.Column("hadMediasToDownload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("idServer", new TableInfo.Column("idServer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true only for name, mirroring its NOT NULL clause. Changing one without the
        // other fails validation.
        _columnsAlbumData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("retryKind", new TableInfo.Column("retryKind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("offline_thumb_path", new TableInfo.Column("offline_thumb_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("online_thumb_url", new TableInfo.Column("online_thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("T1", new TableInfo.Column("T1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("T2", new TableInfo.Column("T2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("T3", new TableInfo.Column("T3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("T4", new TableInfo.Column("T4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("T5", new TableInfo.Column("T5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. An index added by a migration would make the
        // comparison fail unless it were also listed here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumData = new TableInfo("AlbumData", _columnsAlbumData, _foreignKeysAlbumData, _indicesAlbumData);
        final TableInfo _existingAlbumData = TableInfo.read(db, "AlbumData");
        // TableInfo equality compares the table name, every column, the foreign keys and the
        // indices.
        if (!_infoAlbumData.equals(_existingAlbumData)) {
          return new RoomOpenHelper.ValidationResult(false, "AlbumData(com.bravelor.app.data.beans.AlbumData).\n"
                  + " Expected:\n" + _infoAlbumData + "\n"
                  + " Found:\n" + _existingAlbumData);
        }
        // MediaData has 19 columns, and itemName is the only one marked notNull.
        final HashMap<String, TableInfo.Column> _columnsMediaData = new HashMap<String, TableInfo.Column>(19);
        _columnsMediaData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("idServer", new TableInfo.Column("idServer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("itemExtension", new TableInfo.Column("itemExtension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("retryKind", new TableInfo.Column("retryKind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("retryServer", new TableInfo.Column("retryServer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("thumbnailName", new TableInfo.Column("thumbnailName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("offlinePath", new TableInfo.Column("offlinePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("offline_thumb_path", new TableInfo.Column("offline_thumb_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("T1", new TableInfo.Column("T1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("T2", new TableInfo.Column("T2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected as INTEGER, matching the MediaData CREATE statement rather than the TEXT T3 of
        // other tables.
        _columnsMediaData.put("T3", new TableInfo.Column("T3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("T4", new TableInfo.Column("T4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("T5", new TableInfo.Column("T5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaData = new TableInfo("MediaData", _columnsMediaData, _foreignKeysMediaData, _indicesMediaData);
        final TableInfo _existingMediaData = TableInfo.read(db, "MediaData");
        if (!_infoMediaData.equals(_existingMediaData)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaData(com.bravelor.app.data.beans.MediaData).\n"
                  + " Expected:\n" + _infoMediaData + "\n"
                  + " Found:\n" + _existingMediaData);
        }
        // BreakInData has 9 columns. createdAt is INTEGER and the three location columns are REAL,
        // all nullable.
        final HashMap<String, TableInfo.Column> _columnsBreakInData = new HashMap<String, TableInfo.Column>(9);
        _columnsBreakInData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakInData.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakInData.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakInData.put("lats", new TableInfo.Column("lats", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakInData.put("longs", new TableInfo.Column("longs", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakInData.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakInData.put("T1", new TableInfo.Column("T1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakInData.put("T2", new TableInfo.Column("T2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakInData.put("T3", new TableInfo.Column("T3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreakInData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreakInData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreakInData = new TableInfo("BreakInData", _columnsBreakInData, _foreignKeysBreakInData, _indicesBreakInData);
        final TableInfo _existingBreakInData = TableInfo.read(db, "BreakInData");
        if (!_infoBreakInData.equals(_existingBreakInData)) {
          return new RoomOpenHelper.ValidationResult(false, "BreakInData(com.bravelor.app.data.beans.BreakInData).\n"
                  + " Expected:\n" + _infoBreakInData + "\n"
                  + " Found:\n" + _existingBreakInData);
        }
        // DownloadBean has 6 columns, each non-key one with notNull true.
        final HashMap<String, TableInfo.Column> _columnsDownloadBean = new HashMap<String, TableInfo.Column>(6);
        _columnsDownloadBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadBean.put("albumId", new TableInfo.Column("albumId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadBean.put("thumbPath", new TableInfo.Column("thumbPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadBean.put("thumbName", new TableInfo.Column("thumbName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadBean.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadBean.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadBean = new TableInfo("DownloadBean", _columnsDownloadBean, _foreignKeysDownloadBean, _indicesDownloadBean);
        final TableInfo _existingDownloadBean = TableInfo.read(db, "DownloadBean");
        if (!_infoDownloadBean.equals(_existingDownloadBean)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadBean(com.bravelor.app.data.beans.DownloadBean).\n"
                  + " Expected:\n" + _infoDownloadBean + "\n"
                  + " Found:\n" + _existingDownloadBean);
        }
        // FakeMediaData has 7 columns; itemName and selected are the not-null ones.
        final HashMap<String, TableInfo.Column> _columnsFakeMediaData = new HashMap<String, TableInfo.Column>(7);
        _columnsFakeMediaData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFakeMediaData.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFakeMediaData.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFakeMediaData.put("itemExtension", new TableInfo.Column("itemExtension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFakeMediaData.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFakeMediaData.put("offlinePath", new TableInfo.Column("offlinePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFakeMediaData.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFakeMediaData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFakeMediaData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFakeMediaData = new TableInfo("FakeMediaData", _columnsFakeMediaData, _foreignKeysFakeMediaData, _indicesFakeMediaData);
        final TableInfo _existingFakeMediaData = TableInfo.read(db, "FakeMediaData");
        if (!_infoFakeMediaData.equals(_existingFakeMediaData)) {
          return new RoomOpenHelper.ValidationResult(false, "FakeMediaData(com.bravelor.app.data.beans.FakeMediaData).\n"
                  + " Expected:\n" + _infoFakeMediaData + "\n"
                  + " Found:\n" + _existingFakeMediaData);
        }
        // FakeAlbumData has 5 columns; name and count must be non-null.
        final HashMap<String, TableInfo.Column> _columnsFakeAlbumData = new HashMap<String, TableInfo.Column>(5);
        _columnsFakeAlbumData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFakeAlbumData.put("coverItemPath", new TableInfo.Column("coverItemPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFakeAlbumData.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFakeAlbumData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFakeAlbumData.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFakeAlbumData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFakeAlbumData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFakeAlbumData = new TableInfo("FakeAlbumData", _columnsFakeAlbumData, _foreignKeysFakeAlbumData, _indicesFakeAlbumData);
        final TableInfo _existingFakeAlbumData = TableInfo.read(db, "FakeAlbumData");
        if (!_infoFakeAlbumData.equals(_existingFakeAlbumData)) {
          return new RoomOpenHelper.ValidationResult(false, "FakeAlbumData(com.bravelor.app.data.beans.FakeAlbumData).\n"
                  + " Expected:\n" + _infoFakeAlbumData + "\n"
                  + " Found:\n" + _existingFakeAlbumData);
        }
        // SharedDownloadBean has 9 columns, and all but id are notNull.
        final HashMap<String, TableInfo.Column> _columnsSharedDownloadBean = new HashMap<String, TableInfo.Column>(9);
        _columnsSharedDownloadBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedDownloadBean.put("albumId", new TableInfo.Column("albumId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedDownloadBean.put("itemExt", new TableInfo.Column("itemExt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedDownloadBean.put("thumbName", new TableInfo.Column("thumbName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedDownloadBean.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedDownloadBean.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedDownloadBean.put("sharedIdentifier", new TableInfo.Column("sharedIdentifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedDownloadBean.put("sharedAlbumId", new TableInfo.Column("sharedAlbumId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedDownloadBean.put("sharedUserToken", new TableInfo.Column("sharedUserToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSharedDownloadBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSharedDownloadBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSharedDownloadBean = new TableInfo("SharedDownloadBean", _columnsSharedDownloadBean, _foreignKeysSharedDownloadBean, _indicesSharedDownloadBean);
        final TableInfo _existingSharedDownloadBean = TableInfo.read(db, "SharedDownloadBean");
        if (!_infoSharedDownloadBean.equals(_existingSharedDownloadBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SharedDownloadBean(com.bravelor.app.data.beans.SharedDownloadBean).\n"
                  + " Expected:\n" + _infoSharedDownloadBean + "\n"
                  + " Found:\n" + _existingSharedDownloadBean);
        }
        // Reached only when all seven tables matched, so no message is attached.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e656237ba2c7ec9246912d26b68e69da", "f376a71fc458165ffb4ed223cba72c88");
    // The helper configuration takes the context and file name from the builder's configuration
    // and installs the RoomOpenHelper callback, so the delegate above sees create, upgrade and
    // open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory is whichever one the builder configuration carries, so the kind of helper
    // returned is decided there.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because there are no FTS shadow tables and no views. The seven names are
  // the only tables observers can watch, so a new table must be added here as well as to
  // createAllTables.
  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AlbumData","MediaData","BreakInData","DownloadBean","FakeMediaData","FakeAlbumData","SharedDownloadBean");
  }

  // Removes every row but keeps the tables and room_master_table, so the schema and identity hash
  // stay in place.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs share one transaction, so a failure partway leaves every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AlbumData`");
      _db.execSQL("DELETE FROM `MediaData`");
      _db.execSQL("DELETE FROM `BreakInData`");
      _db.execSQL("DELETE FROM `DownloadBean`");
      _db.execSQL("DELETE FROM `FakeMediaData`");
      _db.execSQL("DELETE FROM `FakeAlbumData`");
      _db.execSQL("DELETE FROM `SharedDownloadBean`");
      // Marked successful only after the last DELETE. If any statement throws, endTransaction in
      // the finally block rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM rebuilds it.
      // The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction,
      // the endTransaction above only closed the inner level, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes it needs. Every list is empty, so no
  // converter has to be supplied to the builder.
  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlbumRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BreakInDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DownloadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FakeAlbumDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FakeMediaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SharedDownloadDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration spec classes are required.
  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so upgrades to schema version 3 rely on Migration objects supplied to
  // the builder or on destructive fallback.
  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  // Double-checked locking. The fast path returns the cached instance without locking, and the
  // slow path builds AlbumDaoImpl at most once and returns it typed as AlbumRepository.
  @Override
  public final AlbumRepository albumDao() {
    if (_albumDaoImpl != null) {
      return _albumDaoImpl;
    } else {
      // Every DAO accessor locks on this same object, so first calls to different DAOs wait for
      // each other briefly. After creation no lock is taken.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance while
        // this one waited.
        if(_albumDaoImpl == null) {
          _albumDaoImpl = new AlbumDaoImpl(this);
        }
        return _albumDaoImpl;
      }
    }
  }

  // Same lazy pattern. The instance is a BreakInDataDaoImpl kept in _breakInDataDaoImpl and
  // returned as BreakInDao.
  @Override
  public final BreakInDao breakInDao() {
    if (_breakInDataDaoImpl != null) {
      return _breakInDataDaoImpl;
    } else {
      synchronized(this) {
        if(_breakInDataDaoImpl == null) {
          _breakInDataDaoImpl = new BreakInDataDaoImpl(this);
        }
        return _breakInDataDaoImpl;
      }
    }
  }

  // Same lazy pattern for DownloadDao: one DownloadDaoImpl per database instance, built on first
  // request.
  @Override
  public final DownloadDao downloadDao() {
    if (_downloadDaoImpl != null) {
      return _downloadDaoImpl;
    } else {
      synchronized(this) {
        if(_downloadDaoImpl == null) {
          _downloadDaoImpl = new DownloadDaoImpl(this);
        }
        return _downloadDaoImpl;
      }
    }
  }

  // Same lazy pattern: FakeAlbumDaoImpl is created once under the lock and then returned without
  // locking.
  @Override
  public final FakeAlbumDao fakeAlbumDao() {
    if (_fakeAlbumDaoImpl != null) {
      return _fakeAlbumDaoImpl;
    } else {
      synchronized(this) {
        if(_fakeAlbumDaoImpl == null) {
          _fakeAlbumDaoImpl = new FakeAlbumDaoImpl(this);
        }
        return _fakeAlbumDaoImpl;
      }
    }
  }

  // Same lazy pattern for FakeMediaDao, whose instance is held in _fakeMediaDaoImpl.
  @Override
  public final FakeMediaDao fakeMediaDao() {
    if (_fakeMediaDaoImpl != null) {
      return _fakeMediaDaoImpl;
    } else {
      synchronized(this) {
        if(_fakeMediaDaoImpl == null) {
          _fakeMediaDaoImpl = new FakeMediaDaoImpl(this);
        }
        return _fakeMediaDaoImpl;
      }
    }
  }

  // Same lazy pattern: one MediaDaoImpl, shared by every caller of this database instance.
  @Override
  public final MediaDao mediaDao() {
    if (_mediaDaoImpl != null) {
      return _mediaDaoImpl;
    } else {
      synchronized(this) {
        if(_mediaDaoImpl == null) {
          _mediaDaoImpl = new MediaDaoImpl(this);
        }
        return _mediaDaoImpl;
      }
    }
  }

  // Same lazy pattern. The SharedDownloadDaoImpl is built with this database and then cached in
  // its volatile field.
  @Override
  public final SharedDownloadDao sharedDownloadDao() {
    if (_sharedDownloadDaoImpl != null) {
      return _sharedDownloadDaoImpl;
    } else {
      synchronized(this) {
        if(_sharedDownloadDaoImpl == null) {
          _sharedDownloadDaoImpl = new SharedDownloadDaoImpl(this);
        }
        return _sharedDownloadDaoImpl;
      }
    }
  }
}
