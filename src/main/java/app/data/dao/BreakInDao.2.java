package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.bravelor.app.data.beans.BreakInData;

/**
 * Room DAO for BreakInData rows; insert and delete each run in their own transaction.
 */
@Dao
public interface BreakInDao {
    @Insert
    void insert(BreakInData breakInData);
    @Query("Select * from BreakInData")
    BreakInData[] getAll();
    @Delete
    void delete(BreakInData breakInData);
}
