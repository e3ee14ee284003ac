/*
 * Room DAO contract for FakeMediaData: insert one item, list the items of one album, and count the
 * items in each album as AlbumMediaCount rows. FakeMediaDaoImpl implements it.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.bravelor.app.data.beans.AlbumMediaCount;
import com.bravelor.app.data.beans.FakeMediaData;

@Dao
public interface FakeMediaDao {
    @Insert
    void insert(FakeMediaData fakeMediaData);
    @Query("Select * from FakeMediaData WHERE albumId = :albumId")
    FakeMediaData[] getByAlbumId(String albumId);
    @Query("SELECT COUNT(*) as count, albumId as aId from FakeMediaData GROUP BY albumId")
    AlbumMediaCount[] getAlbumMediaCounts();
}
