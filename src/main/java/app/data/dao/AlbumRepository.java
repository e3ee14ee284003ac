/*
 * Declares album storage operations keyed either by album name or by an album id string:
 * whole-array reads and saves, single additions from four strings or a whole AlbumData, renames,
 * cover updates, photo moves and removal.
 */
package app.data.dao;

import com.bravelor.app.data.beans.AlbumData;

public interface AlbumRepository {
    AlbumData[] getAlbums();

    void saveAlbums(AlbumData[] albums);

    void addAlbum(String albumPath, String albumName, String fileName, String encKey);

    void renameAlbum(String oldName, String newName);

    AlbumData getAlbumByName(String albumName);

    void addPhotoToAlbum(String photoPath, String albumId);

    void removeAlbum(String albumId);

    void updateAlbumCover(String albNameToRemove, String newCoverPath);

    void moveAlbumPhoto(String photoFileToMove, String destAlbumId);

    AlbumData getCurrentAlbum();

    void insertAlbum(AlbumData album);
}
