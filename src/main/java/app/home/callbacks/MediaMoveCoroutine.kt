package app.home.callbacks

import app.gallery2.GalleryItem
import com.bravelor.app.home.OrganiseGalleryActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MediaMoveHandler's launch of copyToStorage: the swiped card's item goes into the chosen album,
 * its original is deleted and the card leaves the strip.
 */
class MediaMoveCoroutine(private val item: GalleryItem, private val activity: OrganiseGalleryActivity, private val position: Int) :
    suspend (CoroutineScope) -> Unit {

    constructor(item: GalleryItem, activity: OrganiseGalleryActivity, position: Int, completion: Continuation<*>?) : this(item, activity, position)

    override suspend fun invoke(scope: CoroutineScope) = activity.copyToStorage(item, position)
}
