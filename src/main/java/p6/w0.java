package p6;

import android.content.Context;

import com.bravelor.app.data.beans.MediaData;

/**
 * MediaWorker's camera part as the dashboard's video capture holds it (R8 moved the type here): h
 * is called once the captured video's row is stored.
 */
public interface w0 {
    void h(Context ctx, MediaData mediaData);
}
