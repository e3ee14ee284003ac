/*
 * Room DAO contract for FakeAlbumData: insert one album, read all albums, and set coverItemPath on
 * the rows that match an identifier. FakeAlbumDaoImpl implements it.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.bravelor.app.data.beans.FakeAlbumData;

@Dao
public interface FakeAlbumDao {
    @Insert
    void insert(FakeAlbumData fakeAlbumData);
    @Query("Select * from FakeAlbumData")
    FakeAlbumData[] getAll();
    @Query("UPDATE FakeAlbumData SET coverItemPath = :coverItemPath WHERE identifier = :identifier")
    void updateCoverItemPath(String coverItemPath, String identifier);
}
