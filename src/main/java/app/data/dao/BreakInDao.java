/*
 * Declares Room operations on BreakInData: insert one row, read all rows as an array, and delete
 * the row matching an entity's primary key.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.bravelor.app.data.beans.BreakInData;

@Dao
public interface BreakInDao {
    @Insert
    void insert(BreakInData image);

    @Query("Select * from BreakInData")
    BreakInData[] getAll();

    @Delete
    void delete(BreakInData images);
}
