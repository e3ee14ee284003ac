package app.album.callbacks

import app.dialogs.MediaTransfer
import com.bravelor.app.albumDetail.AlbumOrgActivity
import com.bravelor.app.data.beans.MediaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Launches in scope and returns without waiting, so the caller continues before the move ends.
 */
suspend fun startMoving(
    scope: CoroutineScope, activity: AlbumOrgActivity, selectedMedia: ArrayList<MediaData>, media: MediaData, position: Int
)
{
    scope.launch {

        // Target is findMatchingAlbum(). The !! throws if it or its identifier is null.
        MediaTransfer.transferHelper.moveMedia(
            activity, selectedMedia, activity.findMatchingAlbum()!!.identifier!!
        )
        // After the move, the original file and thumbnail are deleted if present. A null file path
        // throws at !!; a null thumbnail path is skipped.
        val origin = media.offlinePath?.let { File(it) }!!
        if (origin.exists())
        {
            origin.length()
            activity.deleteFile(origin)
        }

        val prevThumb = media.offline_thumb_path?.let { File(it) }
        if (prevThumb != null && prevThumb.exists())
        {
            prevThumb.length()
            activity.deleteFile(prevThumb)
        }

        // The row is removed only after the deletions.
        activity.runOnUiThread(
            RemoveMediaRunnable(activity, position)
        )
    }
}
