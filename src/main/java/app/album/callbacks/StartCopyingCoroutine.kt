/*
 * Copies the single item at position in the activity's selection into toAlbum, stores the new
 * paths in pathsRef, then posts NextItemRunnable to the UI thread.
 */
package app.album.callbacks

import app.dialogs.MediaTransfer
import com.bravelor.app.albumDetail.AlbumOrgActivity
import com.bravelor.app.data.beans.AlbumData
import com.bravelor.app.data.beans.MediaData
import kotlin.jvm.internal.Ref

suspend fun startCopying(activity: AlbumOrgActivity, position: Int, pathsRef: Ref.ObjectRef<ArrayList<String>>, toAlbum: AlbumData)
{
    var copiedFile = ArrayList<MediaData>()
    copiedFile.apply {
        // A null list or a null item at position throws here.
        add(activity.selectedMediaList?.get(position)!!)
    }
    pathsRef.element =
        MediaTransfer.transferHelper.copyMedia(
            activity, copiedFile, toAlbum.identifier!!
        )
    activity.runOnUiThread(
        NextItemRunnable(activity, position)
    )
}
