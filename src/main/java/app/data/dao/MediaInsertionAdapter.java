/*
 * Binds one MediaData object to a 19-placeholder INSERT OR ABORT statement, mapping each getter to
 * the column at the same position. MediaDaoImpl calls the inherited insert methods, which acquire
 * the compiled statement, call bind for each entity and execute it. A row that breaks a table
 * constraint makes the statement abort and throw, leaving the surrounding transaction to roll
 * back.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelor.app.data.beans.MediaData;

public final class MediaInsertionAdapter extends EntityInsertionAdapter<MediaData> {
    public MediaInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT is SQLite's default conflict action. The failing statement is undone and an
        // exception is raised, while earlier statements in the same transaction stand until that
        // transaction ends.
        return "INSERT OR ABORT INTO `MediaData` (`id`,`createdAt`,`albumId`,`identifier`,`idServer`,`itemExtension`,`itemName`,`retryKind`,`retryServer`,`thumbnailName`,`offlinePath`,`url`,`offline_thumb_path`,`thumbnailUrl`,`T1`,`T2`,`T3`,`T4`,`T5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions 1 to 19 must match the column list in createQuery one for one; for example,
     * position 13 binds getOffline_thumb_path into offline_thumb_path. Each null getter becomes
     * bindNull, so the column stores SQL NULL.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, MediaData media) {
        MediaData _data = media;
        if (_data.getId() == null) {
            statement.bindNull(1);
        } else {
            // id is an Integer; intValue unboxes it and bindLong widens it, and only a non-null id
            // reaches this branch.
            statement.bindLong(1, _data.getId().intValue());
        }
        if (_data.getCreatedAt() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _data.getCreatedAt());
        }
        if (_data.getAlbumId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _data.getAlbumId());
        }
        if (_data.getIdentifier() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _data.getIdentifier());
        }
        if (_data.getIdServer() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, _data.getIdServer());
        }
        if (_data.getItemExtension() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, _data.getItemExtension());
        }
        if (_data.getItemName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _data.getItemName());
        }
        if (_data.getRetryKind() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, _data.getRetryKind());
        }
        if (_data.getRetryServer() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, _data.getRetryServer());
        }
        if (_data.getThumbnailName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, _data.getThumbnailName());
        }
        if (_data.getOfflinePath() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, _data.getOfflinePath());
        }
        if (_data.getUrl() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, _data.getUrl());
        }
        if (_data.getOffline_thumb_path() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, _data.getOffline_thumb_path());
        }
        if (_data.getThumbnailUrl() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, _data.getThumbnailUrl());
        }
        if (_data.getT1() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, _data.getT1());
        }
        if (_data.getT2() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, _data.getT2());
        }
        if (_data.getT3() == null) {
            statement.bindNull(17);
        } else {
            // T3 is the other Integer column and is bound the same way as id; it is the value both
            // album queries sort by.
            statement.bindLong(17, _data.getT3().intValue());
        }
        if (_data.getT4() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, _data.getT4());
        }
        if (_data.getT5() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, _data.getT5());
        }
    }
}
