/*
 * Imports the current selection into the given album. When that finishes, it dismisses progress
 * and posts CopyCompleteRunnable with the flag on the UI thread. ProceedImportCoroutine wraps
 * proceedImport as a suspend lambda for a coroutine launch.
 */
package app.home.callbacks

import android.util.Log
import app.dialogs.OfflineMediaHelper
import app.gallery2.GalleryItem
import com.bravelor.app.data.beans.AlbumData
import com.bravelor.app.home.GalleryMgtActivity

suspend fun GalleryMgtActivity.proceedImport(albumData: AlbumData, b: Boolean) {
    OfflineMediaHelper.importer.importMedia(
        this,
        this.selectedItems.clone() as ArrayList<GalleryItem>,
        albumData.identifier!!
    ).let {
        Log.d("SAFE>> Files", "" + it)
        dismissProgress()
        this.runOnUiThread(
            CopyCompleteRunnable(b, this)
        )
    }
}

/** AlbumActionCallback's launch of proceedImport: the selection goes into the album, moved when move is set. */
class ProceedImportCoroutine(private val activity: GalleryMgtActivity, private val album: AlbumData, private val move: Boolean) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * This constructor takes a Continuation, discards it and delegates to the primary constructor.
     */
    constructor(activity: GalleryMgtActivity, album: AlbumData, move: Boolean, completion: kotlin.coroutines.Continuation<*>?) : this(activity, album, move)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.proceedImport(album, move)
}
