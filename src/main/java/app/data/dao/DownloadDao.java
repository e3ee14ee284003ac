/*
 * Room DAO contract for DownloadBean rows: batch insert, read all, and delete every row whose
 * identifier matches. DownloadDaoImpl implements it.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.bravelor.app.data.beans.DownloadBean;

@Dao
public interface DownloadDao {
    @Insert
    void insertAll(DownloadBean[] downloadBean);
    @Query("Select * from DownloadBean")
    DownloadBean[] getAll();
    @Query("DELETE from DownloadBean WHERE identifier = :identifier")
    void deleteByIdentifier(String identifier);
}
