/*
 * Turns an AlbumData into one row of the AlbumData table for Room's insertion support. createQuery
 * supplies the INSERT text, and bind fills its 17 placeholders for each entity before Room runs
 * it. The INSERT OR ABORT clause makes a constraint conflict fail the statement with an exception
 * instead of replacing or skipping the row.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelor.app.data.beans.AlbumData;

public final class AlbumInsertAdapter extends EntityInsertionAdapter<AlbumData> {
  public AlbumInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Column order here fixes the placeholder numbers used in bind; adding or reordering a column
    // means renumbering every bind call after it.
    return "INSERT OR ABORT INTO `AlbumData` (`id`,`coverItemName`,`createdAt`,`hadMediasToDownload`,`identifier`,`idServer`,`isDefault`,`name`,`retryKind`,`userId`,`offline_thumb_path`,`online_thumb_url`,`T1`,`T2`,`T3`,`T4`,`T5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, AlbumData entity) {
    // Each field is bound as SQL NULL when absent, so the stored row keeps the same null or value
    // that the DAO's readers later map back.
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, entity.getId());
    }
    if (entity.getCoverItemName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getCoverItemName());
    }
    if (entity.getCreatedAt() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getCreatedAt());
    }
    // Boolean fields become 1 or 0 and null stays NULL, matching the readers, which turn 0 into
    // false and anything else into true.
    final Integer _tmp;
    if (entity.getHadMediasToDownload() == null) {
      _tmp = null;
    } else {
      _tmp = entity.getHadMediasToDownload() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, _tmp);
    }
    if (entity.getIdentifier() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.getIdentifier());
    }
    if (entity.getIdServer() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, entity.getIdServer());
    }
    final Integer _tmp_1;
    if (entity.isDefault() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = entity.isDefault() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp_1);
    }
    if (entity.getName() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, entity.getName());
    }
    if (entity.getRetryKind() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, entity.getRetryKind());
    }
    if (entity.getUserId() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, entity.getUserId());
    }
    if (entity.getOffline_thumb_path() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, entity.getOffline_thumb_path());
    }
    if (entity.getOnline_thumb_url() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, entity.getOnline_thumb_url());
    }
    if (entity.getT1() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, entity.getT1());
    }
    if (entity.getT2() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, entity.getT2());
    }
    if (entity.getT3() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, entity.getT3());
    }
    if (entity.getT4() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, entity.getT4());
    }
    if (entity.getT5() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, entity.getT5());
    }
  }
}
