/*
 * Copies the selected items into toAlbum and passes results back through the two Ref holders,
 * which the success runnable and the caller then read. On the first tab, media is copied in one
 * batch call. On any other tab, each document is copied locally, saved to the database, and a
 * background job is queued to copy its server-side object. Both paths end by posting
 * CopySuccessRunnable to the UI thread.
 */
package app.album.callbacks

import android.util.Log
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.dialogs.MediaActions
import app.dialogs.MediaTransfer
import com.google.gson.Gson
import com.bravelor.app.albumDetail.AlbumDetailsActivity
import com.bravelor.app.alreDex.newDocCopyTask
import com.bravelor.app.data.beans.AlbumData
import com.bravelor.app.data.beans.MediaData
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

suspend fun copySelectedFiles(
    activity: AlbumDetailsActivity,
    selectedMediaRef: Ref.ObjectRef<ArrayList<MediaData>>,
    pathsRef: Ref.ObjectRef<ArrayList<String>>,
    toAlbum: AlbumData,
)
{
    if (activity.binding.tabLayout.selectedTabPosition == 0)
    {
        selectedMediaRef.element = activity.getSelectedMedia()
        // A null toAlbum.identifier throws here before anything is copied.
        pathsRef.element =
            MediaTransfer.transferHelper.copyMedia(activity, selectedMediaRef.element, toAlbum.identifier!!)
    }
    else
    {
        selectedMediaRef.element = activity.getSelectedDocs()

        val docActionManager = MediaActions.instance
        val albumId = toAlbum.identifier!!
        // map runs eagerly in selection order, so the returned offline paths line up with the
        // selected documents.
        val copiedDocs1 = selectedMediaRef.element.map {
            val newOfflineFiles = docActionManager.copyToDocMedia(activity, it, albumId)
            // The row is inserted before offlinePath is read, so a null path throws after the copy
            // is already stored.
            docActionManager.getDatabase(activity).mediaDao().insert(newOfflineFiles)
            val offlinePath = newOfflineFiles.offlinePath!!

            // Both names are built as identifier plus extension, for example "x7" and "pdf" give
            // "x7.pdf"; the source uses the old identifier and the destination the new one.
            val dstFilePath = "${newOfflineFiles.identifier}.${it.itemExtension}"
            val srcFilePath = "${it.identifier}.${it.itemExtension}"
            val serverPath1 = it.generateBucketPath(activity)
            val serverPath2 = newOfflineFiles.generateBucketPath(activity)

            // The queued job waits until the device is charging and has a connected network.
            val constraints =
                Constraints.Builder().setRequiresCharging(true).setRequiredNetworkType(NetworkType.CONNECTED).build()
            val data = workDataOf(
                "userId" to it.getUserId(activity),
                "deviceToken" to docActionManager.authHeader(activity),
                "serverPathSrc" to serverPath1,
                "serverPathDst" to serverPath2,
                "identifier" to newOfflineFiles.identifier,
                "srcItemName" to srcFilePath,
                "dstItemName" to dstFilePath
            )
            // The logged map drops the userId and deviceToken keys before being turned into JSON.
            Log.d("SAFE>>Data", Gson().toJson(data.keyValueMap - "userId" - "deviceToken").toString())
            // The tag is the new identifier, so WorkManager can find or cancel this job by it.
            val copyWork =
                OneTimeWorkRequestBuilder<newDocCopyTask>().setConstraints(constraints).setInputData(data).addTag(newOfflineFiles.identifier!!)
                    .setInitialDelay(0, TimeUnit.SECONDS).build()
            val workManager = WorkManager.getInstance(activity)
            workManager.enqueue(copyWork)

            offlinePath
        }

        // map returns a List, so it is copied into the ArrayList type that the Ref holds.
        pathsRef.element = ArrayList(copiedDocs1)
    }

    activity.runOnUiThread(
        CopySuccessRunnable(activity, selectedMediaRef)
    )
}
