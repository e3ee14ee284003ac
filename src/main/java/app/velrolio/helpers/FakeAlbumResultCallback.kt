/*
 * Handles the result of a gallery picker for a fake-album screen. On success it reads a serialized
 * list of gallery items from the "Data" extra and shows progress. A background coroutine then
 * inserts one media record per item under the activity's current album, reloads that album's media
 * into the activity's list, and calls onMediaLoaded on the UI thread.
 */
package app.velrolio.helpers

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.gallery2.GalleryItem as ImageModel
import com.bravelor.app.data.BraveLorDatabase
import com.bravelor.app.data.beans.FakeMediaData
import com.bravelor.app.velrolio.FakeAlbumDetailsActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FakeAlbumResultCallback(private val activity: FakeAlbumDetailsActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {

        if (result.resultCode == Activity.RESULT_OK) {
            // The non-null assertion throws if an OK result arrives without an intent.
            val data: Intent = result.data!!
            val items: ArrayList<ImageModel> =
                data.getSerializableExtra("Data") as ArrayList<ImageModel>
            // An empty selection shows no progress and writes nothing.
            if (items.size > 0) {
                activity.showProgress()

                // Copy the picked images into the album, then reload the album's media
                GlobalScope.launch {
                    val albumId = activity.getAlbum().identifier!!
                    for (item in items) {
                        val media = FakeMediaData.getNewMedia(item.path, albumId)
                        // Items for which getNewMedia returns null are skipped without notice.
                        if (media != null) {
                            BraveLorDatabase.getInstance(activity).fakeMediaDao().insert(media)
                        }
                    }
                    val mediaList = activity.getDatabase().fakeMediaDao()
                        .getByAlbumId(activity.getAlbum().identifier!!)
                    // The existing list is cleared and refilled in place on the background thread.
                    // onMediaLoaded is posted only after that refill.
                    activity.mediaList.clear()
                    for (media in mediaList) {
                        activity.mediaList.add(media)
                    }

                    activity.runOnUiThread { activity.onMediaLoaded() }
                }

            }
        }
    }
}
