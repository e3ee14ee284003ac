/*
 * Imports one gallery item into the album named by currentQuery. It then opens the item at index i
 * of images, removes it, dismisses progress and posts OrganiseScrollRunnable with i on the UI
 * thread.
 */
package app.home.callbacks

import android.util.Log
import app.dialogs.OfflineMediaHelper
import app.gallery2.GalleryItem
import com.bravelor.app.home.OrganiseGalleryActivity

suspend fun OrganiseGalleryActivity.copyToStorage(it: GalleryItem, i: Int) {
    val arrayListOf = arrayListOf<GalleryItem>()
    arrayListOf.add(it)

    OfflineMediaHelper.importer.importMedia(
        this,
        arrayListOf,
        this.currentQuery
    ).let {
        Log.d("SAFE>> Files", "" + it)
        // The item is opened before removeAt so that i still points at it; images must be
        // non-null.
        this.openImageOrVideo(this.images!![i])
        this.images!!.removeAt(i)
        dismissProgress()
        this.runOnUiThread(
            OrganiseScrollRunnable(this, i)
        )
    }
}
