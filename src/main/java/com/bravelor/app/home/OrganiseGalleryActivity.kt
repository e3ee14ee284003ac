/*
 * Shows media rows from a ContentResolver query as a snapping card strip above a sideways album
 * strip, so cards can be sorted into albums. onCreate reads the whole query on the main thread
 * into files, copies the part from the intent's "Data" index onward into images, and binds it to
 * ImageAdapter. At the same time a coroutine loads the albums from the database and then runs
 * HomeUiRunnable on the main thread. Swipes and taps reach this activity through
 * MediaSwipeCallback and OrganiseItemListener.
 */
package com.bravelor.app.home

import android.content.ContentUris
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.base.BaseActivity
import c.c_2
import app.home.callbacks.HomeUiRunnable
import app.home.callbacks.MediaSwipeCallback
import app.home.callbacks.OrganiseItemListener
import com.bravelor.app.custom.CenterZoomLayoutManager
import com.bravelor.app.data.beans.AlbumData
import app.databinding.AnimatedGalleryBindingBase
import app.events.VerifyAndOrganiseHandler
import app.gallery.DropListener
import app.gallery.PathUtils
import app.gallery.SpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.list.AlbumOrganiseAdapter
import app.list.ImageAdapter
import app.gallery2.GalleryItem

class OrganiseGalleryActivity : BaseActivity() {

    lateinit var binding: AnimatedGalleryBindingBase
    lateinit var adapter: ImageAdapter
    lateinit var recyclerViewCallback: ItemTouchHelper.SimpleCallback
    @JvmField var touchHelper: ItemTouchHelper? = null
    private lateinit var cardImageManager: CenterZoomLayoutManager
    lateinit var albumAdapter: AlbumOrganiseAdapter
    @JvmField var images: ArrayList<GalleryItem>? = null
    @JvmField var albums: ArrayList<AlbumData>? = null
    @JvmField var currentQuery = ""

    /**
     * Registered when the activity is constructed, since registerForActivityResult must be called
     * before the activity starts; each result goes to a new VerifyAndOrganiseHandler built with
     * this activity and 2.
     */
    @JvmField val resultLauncher = this.registerForActivityResult(
        c_2()
    ) { VerifyAndOrganiseHandler(this, 2).onActivityResult(it)
    }
    fun openImageOrVideo(imageData: GalleryItem) {
        // Chooses the images or video collection by whether title contains "image", then appends
        // imageId; an "image" title with imageId 42 gives the images content URI ending in /42,
        // which is passed to deleteMediaItem.
        var uri = if (imageData.title.contains("image")) {
            ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageData.imageId.toLong()
            )
        } else {
            ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                imageData.imageId.toLong()
            )
        }
        deleteMediaItem(uri)
    }

    companion object {
        /**
         * Start index into the loaded media when the launching intent has no "Data" extra.
         */
        const val defaultPosition = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnimatedGalleryBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        val layoutManager = binding.albumsList.layoutManager as LinearLayoutManager

        // Gap between album cards: 10 dp turned into whole pixels, so at density 2.0 it is 20 px.
        binding.albumsList.addItemDecoration(
            SpacingItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
                ).toInt()
            )
        )

        recyclerViewCallback = MediaSwipeCallback(this)
        // The album read runs on the IO dispatcher, and the runnable starts only after the
        // assignment, so albums is already set when it runs.
        GlobalScope.launch {
            albums = withContext(Dispatchers.IO) {
                getAlbums() as ArrayList<AlbumData>
            }
            withContext(Dispatchers.Main) {
                HomeUiRunnable(this@OrganiseGalleryActivity, 1).run()
            }
        }

        images = ArrayList()
        val files = ArrayList<GalleryItem>()
        val superQuery: Cursor? =
            contentResolver.query(filesUri, projection, mediaSelection, null, sortOrder)
        Log.d("SAFE>>total files", "" + superQuery!!.count)
        while (superQuery.moveToNext()) {
            // A row is kept only when the DATA column exists; each kept row gets files.size, its
            // own index in files, so the indices run 0, 1, 2 in cursor order.
            if (superQuery.getColumnIndex(MediaStore.Files.FileColumns.DATA) >= 0) {
                val data =
                    superQuery.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val mimetype =
                    superQuery.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                val id = superQuery.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val filePath = superQuery.getString(data)
                val mimetypeImage = superQuery.getString(mimetype)
                val idImage: Int = superQuery.getInt(id)
                files.add(GalleryItem(filePath, mimetypeImage, files.size, idImage))
            }
        }
        superQuery.close()

        // Copies from the start index to the end: with 5 files and Data 2 it takes indices 2, 3
        // and 4; with no files, or a start past the end, the range is empty and images stays
        // empty.
        for (i in intent.getIntExtra("Data", defaultPosition)..files.size - 1) {
            images!!.add(files.get(i))
        }

        adapter = ImageAdapter(
            OrganiseItemListener(this),
            images!!,
            PathUtils.getItemSize(this@OrganiseGalleryActivity)
        )

        cardImageManager = CenterZoomLayoutManager(this)

        binding.imagesList.layoutManager = cardImageManager
        binding.imagesList.adapter = adapter

        // Makes a fling on the card strip come to rest with one card centred.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.imagesList)

        Handler(Looper.myLooper()!!).postDelayed({
        }, 200)

    }

    fun openTutorial(v: View) {
        Handler(Looper.myLooper()!!).postDelayed({

        },400)
    }

    fun getStatusBarHeight(): Int {
        var result = 0
        // getIdentifier returns 0 when the system has no such dimen, and in that case the method
        // returns 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /** The top bar and the album strip, which scrolls sideways. */
    fun initViews() {
        setupBackAndTitleClicks()
        // onCreate casts this layout manager back to LinearLayoutManager right after initViews, so
        // it must be set here first.
        binding.albumsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /** The albums to move into, then the "Create" entry (LoadAlbumsJob builds the same list). */
    fun getAlbums(): ArrayList<AlbumData> {
        val list = ArrayList<AlbumData>()
        list.addAll(getDatabase().albumDao().getAlbums())
        list.add(AlbumData.getCreateNewAlbum())
        return list
    }

    /** A card swiped into the chosen album: count new items must fit the plan's item limit. */
    fun startSwipeAction(count: Int, listener: DropListener<Int>) {
        checkAddItemAllowed(count, listener)
    }
}
