/*
 * Declares read, insert, update, delete and count operations on MediaData records, looked up by
 * album id or identifier. It carries no Room annotations, so an implementing class must supply
 * every query itself.
 */
package app.data.dao;

import com.bravelor.app.data.beans.AlbumMediaCount;
import com.bravelor.app.data.beans.MediaData;

public interface MediaDao {
    MediaData[] getByAlbumId(String albumId);
    AlbumMediaCount[] getAlbumMediaCounts();
    void insertAll(MediaData[] mediaDatas);
    MediaData[] getSelectedByAlbumId(String albumId);
    void insert(MediaData mediaData);
    void update(MediaData[] mediaData);
    void updateIdByIdentifier(int id, String identifier);
    void updatePathByIdentifier(String path, String identifier);
    void deleteByIdentifier(String identifier);
    int count();
    void updateAlbumId(String oldId, String newId);
    void updateOfflinePath(String oPath, String albumId, String identifier);
    /**
     * All five parameters are Strings, so a call with swapped arguments still compiles. Callers
     * must keep this exact positional order.
     */
    void updateMediaInfo(String fAlbumIdentifier, String fFileName, String mExtension, String mOfflinePath, String identifier);
    MediaData getByIdentifier(String identifier);
}
