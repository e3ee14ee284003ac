/*
 * Imports picked items into the dashboard's default album, then refreshes album counts and the UI.
 * It then deletes each item's MediaStore entry and may open the subscription screen.
 * CopyToGalleryCoroutine wraps copyToGallery as a suspend lambda that can be launched in a
 * coroutine scope.
 */
package app.home.callbacks

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.dialogs.OfflineMediaHelper
import app.gallery2.GalleryItem
import app.ui.RefreshUiRunnable
import com.bravelor.app.home.DashboardActivity

suspend fun DashboardActivity.copyToGallery(list: ArrayList<GalleryItem>) {
    OfflineMediaHelper.importer.importMedia(
        this,
        list,
        this.getDefaultAlbum().identifier!!
    ).let {
        Log.d("Files Files", "" + it)
        dismissProgress()
        DashboardActivity.refreshAlbumCounts(this)
        runOnUiThread(RefreshUiRunnable(this, 1))
        // Each row URI uses the image table when the title contains "image" and the video table
        // otherwise, with the item's height appended as the row id.
        for (i in 0..list.size - 1) {
            val uri: Uri = ContentUris.withAppendedId(
                if (list[i].title.contains("image")) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                list[i].height.toLong()
            )
            Log.e("URI", "is non null")
            deleteUri(uri)
        }
        if (!this.isPremium(this)) {
            // Only non-premium users are sent to subscription, and only for five or more items: 4
            // items does nothing, 5 opens it.
            if (list.size >= 5) {
                DashboardActivity.openSubscription(this)
            }
        }
    }
}

/** DashboardRefreshCallback's launch of copyToGallery: the picked items go into the Default Album. */
class CopyToGalleryCoroutine(private val activity: DashboardActivity, private val list: ArrayList<GalleryItem>) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * This constructor takes a Continuation, discards it and delegates to the primary constructor.
     */
    constructor(activity: DashboardActivity, list: ArrayList<GalleryItem>, completion: kotlin.coroutines.Continuation<*>?) : this(activity, list)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.copyToGallery(list)
}
