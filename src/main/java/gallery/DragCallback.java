package gallery;

import app.gallery.ItemMoveHelper;
import app.gallery.SwipeCallback;

/**
 * Drag-to-reorder for the album screen's document list: each step of a drag goes to the list's
 * adapter (MediaListAdapter.onItemMove).
 */
public final class DragCallback extends SwipeCallback {
    public DragCallback(ItemMoveHelper.OnItemMoveListener listener) {
        super(listener::onItemMove);
    }
}
