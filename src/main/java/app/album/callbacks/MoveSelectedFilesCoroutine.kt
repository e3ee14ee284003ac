/*
 * Moves the items selected in the current tab into the album passed in, which serves as the
 * destination. On tab 0 the selected media are handed to MediaTransfer. On the other tab, each
 * document's database row is replaced by a moved copy, and a WorkManager job is queued to move the
 * server copy. Local files and matching list entries are then removed, and a UI pass resets the
 * edit-mode bars and updates the adapter according to the current tab and initialTab. The function
 * works on the activity's shared selection and list fields, so its order of steps matters.
 */
package app.album.callbacks

import android.util.Log
import android.view.View
import app.coroutines.launchInScope
import app.dialogs.MediaActions
import app.dialogs.MediaTransfer
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.bravelor.app.albumDetail.AlbumDetailsActivity
import com.bravelor.app.alreDex.newDocMoveTask
import com.bravelor.app.data.beans.AlbumData
import com.bravelor.app.data.beans.MediaData
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.TimeUnit

suspend fun AlbumDetailsActivity.moveSelectedFiles(srcAlbum: AlbumData) {
    // coroutineScope returns only after every coroutine started in its scope has finished.
    coroutineScope {
        launchInScope(this) {
            var mediaItems: ArrayList<MediaData>

            // Tab 0 works on selectedMedia and any other tab on selectedDocs. mediaItems points to
            // that same list, not a copy, so clearing the selection later also empties mediaItems.
            if (binding.tabLayout.selectedTabPosition == 0) {
                mediaItems = selectedMedia
                MediaTransfer.moveMedia(this@moveSelectedFiles, mediaItems, checkNotNull(srcAlbum.identifier))
            } else {
                mediaItems = selectedDocs
                // The parameter's identifier is the destination for every moved document.
                val dstAlbumIdentifier = checkNotNull(srcAlbum.identifier)
                for (media in mediaItems) {
                    // The old row is deleted before the moved copy is inserted, so the album's
                    // listing never holds both rows at once.
                    MediaActions.getDatabase(this@moveSelectedFiles).mediaDao()
                        .deleteByIdentifier(checkNotNull(media.identifier))
                    val movedMedia = MediaActions.createMovedCopy(this@moveSelectedFiles, media, dstAlbumIdentifier)
                    MediaActions.getDatabase(this@moveSelectedFiles).mediaDao().insert(movedMedia)

                    // The job waits until the battery is not low and a network connection is
                    // available.
                    val constraints = Constraints.Builder()
                        .setRequiresBatteryNotLow(true)
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    // Both item names keep the original extension; for example, identifier "a1"
                    // with extension "pdf" gives srcItemName "a1.pdf", and the destination name
                    // uses the moved copy's identifier with the same "pdf".
                    val inputData = workDataOf(
                        "userId" to media.getUserId(this@moveSelectedFiles),
                        "deviceToken" to MediaActions.getDeviceToken(this@moveSelectedFiles),
                        "serverPathSrc" to media.generateBucketPath(this@moveSelectedFiles),
                        "serverPathDst" to movedMedia.generateBucketPath(this@moveSelectedFiles),
                        "srcIdentifier" to media.identifier,
                        "dstIdentifier" to movedMedia.identifier,
                        "srcItemName" to "${media.identifier}.${media.itemExtension}",
                        "dstItemName" to "${movedMedia.identifier}.${media.itemExtension}"
                    )
                    // Subtracting the keys from the map drops userId and deviceToken from the
                    // logged JSON.
                    Log.d("SAFE>>passing Data", "${Gson().toJson(inputData.keyValueMap - "userId" - "deviceToken")}")

                    // The server-side move runs in the background, tagged with the new item's identifier
                    val moveRequest = OneTimeWorkRequest.Builder(newDocMoveTask::class.java)
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .addTag(checkNotNull(movedMedia.identifier))
                        .setInitialDelay(0, TimeUnit.SECONDS)
                        .build()
                    // One request is queued per document, so a move of n documents queues n
                    // separate jobs.
                    WorkManager.getInstance(this@moveSelectedFiles).enqueue(moveRequest)
                }
            }

            deleteLocalFiles(mediaItems)
            // The two runOnUiThread calls keep their order whether they run at once on the UI
            // thread or are queued to it, so entries are removed before the refresh below.
            runOnUiThread { AlbumDetailsActivity.removeMatchingMedia(this@moveSelectedFiles, mediaItems) }
            runOnUiThread {
                // Which refresh runs depends on the tab shown now and on initialTab; a tab outside
                // 0 and 1 matches no branch.
                if (binding.tabLayout.selectedTabPosition == 0 && initialTab == 0) {
                    toast(baseContext, "files moved to new album!")
                    binding.bottomNavigation.visibility = View.VISIBLE
                    binding.llMoveFileBtns.visibility = View.GONE
                    binding.myFilesTopRl.visibility = View.VISIBLE
                    binding.editModeTopBar.root.visibility = View.GONE
                    binding.rvMediaList.adapter?.let {
                        if (mediaList.isNotEmpty()) {
                            binding.noItemFoundView.setVisibleGone(false)
                        }
                        (it as AlbumMediaListAdapter)
                            .setMediaList(mediaList)
                        // The count comes from selectedMedia before it is cleared, so positions 0
                        // through size-1 are reported as removed.
                        binding.rvMediaList.adapter?.notifyItemRangeRemoved(0, selectedMedia.size)
                    }
                    if(mediaList.isNullOrEmpty()) {
                        binding.noItemFoundView.visibility = View.VISIBLE
                    }
                    selectedMedia.clear()
                } else if (binding.tabLayout.selectedTabPosition == 0 &&
                    initialTab == 1) {
                    toast(baseContext, "files moved to new album!")
                    binding.bottomNavigation.visibility = View.VISIBLE
                    binding.llMoveFileBtns.visibility = View.GONE
                    binding.myFilesTopRl.visibility = View.VISIBLE
                    binding.editModeTopBar.root.visibility = View.GONE
                    binding.rvMediaList.adapter?.let {
                        // An empty list gets a full refresh, and a non-empty one gets the new list
                        // plus a range-removal notice.
                        if (mediaList.isEmpty()) {
                            binding.noItemFoundView.setVisibleGone(true)
                            it.notifyDataSetChanged()
                        } else {
                            if (mediaList.isNotEmpty()) {
                                binding.noItemFoundView.setVisibleGone(false)
                            }
                            (it as AlbumMediaListAdapter)
                                .setMediaList(mediaList)
                            binding.rvMediaList.adapter?.notifyItemRangeRemoved(0, selectedMedia.size)
                        }
                    }

                } else if (binding.tabLayout.selectedTabPosition == 1) {
                    toast(baseContext, "files moved to new album!")
                    binding.bottomNavigation.visibility = View.VISIBLE
                    binding.llMoveFileBtns.visibility = View.GONE
                    binding.myFilesTopRl.visibility = View.VISIBLE
                    binding.editModeTopBar.root.visibility = View.GONE
                    binding.rvMediaList.adapter?.let {
                        if (docList.isEmpty()) {
                            binding.noItemFoundView.setVisibleGone(true)
                        }
                        binding.rvMediaList.adapter?.notifyItemRangeRemoved(0, selectedDocs.size)
                    }
                    selectedDocs.clear()
                }
            }
        }
    }
}
