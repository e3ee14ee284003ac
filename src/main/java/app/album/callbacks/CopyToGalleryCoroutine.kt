/*
 * Imports the chosen gallery items into the current album's offline storage and rebuilds the album
 * list from the database rows whose offline path contains "nkmedia". It then resets the edit-mode
 * controls on the UI thread and removes the original items from MediaStore. Database reads and
 * deletions run in the calling coroutine, and view changes are posted with runOnUiThread.
 */
package app.album.callbacks

import android.annotation.SuppressLint
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import app.dialogs.OfflineMediaHelper
import app.gallery2.GalleryItem
import com.bravelor.app.R
import com.bravelor.app.albumDetail.AlbumDetailsActivity
import com.bravelor.app.data.beans.MediaData

/**
 * The lint suppression covers the full notifyDataSetChanged refresh further down.
 */
@SuppressLint("NotifyDataSetChanged")
suspend fun AlbumDetailsActivity.copyToGalleryProjectStorage(items: ArrayList<GalleryItem>) {
    // The importer gets its own copy of the list, so the deletion loop below still walks the
    // caller's original items; checkNotNull throws IllegalStateException when the album has no
    // identifier.
    val importedFiles = OfflineMediaHelper.importer.importMedia(this@copyToGalleryProjectStorage, ArrayList(items), checkNotNull(album.identifier))
    Log.e("Files Files", "${importedFiles}")

    val stored = ArrayList<MediaData>()
    // Rows are read and filtered here, off the UI block, so the posted block only copies the
    // already-filtered list.
    mDb.mediaDao().getByAlbumId(checkNotNull(album.identifier))
        .forEach {
            if ((it.offlinePath != null) && checkNotNull(it.offlinePath).contains("nkmedia")) {
                stored.add(it)
            }
        }

    runOnUiThread {
        selectedMedia.clear()

        val doneBtn: Button = binding.editModeTopBar.btnDone
        doneBtn.text = "SELECT"
        binding.btnSelectAll.icon =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_unselect, null)

        binding.myFilesTopRl.visibility = View.VISIBLE
        binding.editModeTopBar.root.visibility = View.GONE
        binding.bottomNavigation.visibility = View.VISIBLE
        binding.llMoveFileBtns.visibility = View.GONE

        // The visible list is replaced wholesale, not appended to, so afterwards it holds only
        // offline copies.
        mediaList.clear()
        stored
            .forEach {
                if ((it.offlinePath != null) && checkNotNull(it.offlinePath).contains("nkmedia")) {
                    mediaList.add(it)
                }
            }
        mediaListAdapter.setMediaList(mediaList)
        mediaListAdapter.notifyDataSetChanged()
        toast(baseContext, "files added to nookmedia folder")
    }
    // Originals are deleted only after the import and list refresh; each item's Images or Video URI
    // (its title is the MIME type) takes its appended id from the item's height field.
    items.indices.forEach { i ->
        val itemUri: Uri = ContentUris.withAppendedId(if (items[i].title.contains("image")) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI, items[i].height.toLong())
        deleteMediaItem(itemUri)
    }

}
