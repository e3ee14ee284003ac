package app.album.callbacks;

import java.util.ArrayList;

import com.bravelor.app.data.beans.MediaData;

/** The album screen's media grid as the move hands it the list again (DraggableImageAdapter). */
public interface AlbumMediaListAdapter {
    void setMediaList(ArrayList<MediaData> mediaList);
}
