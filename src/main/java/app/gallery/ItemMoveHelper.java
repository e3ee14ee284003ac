package app.gallery;

/** The drag-to-reorder callback (SwipeCallback) for adapters whose listener names the move onItemMove. */
public final class ItemMoveHelper extends SwipeCallback {

    public interface OnItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);
    }

    public ItemMoveHelper(OnItemMoveListener listener) {
        super(listener::onItemMove);
    }
}
