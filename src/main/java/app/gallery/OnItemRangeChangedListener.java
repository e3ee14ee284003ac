package app.gallery;

/** Told that a list item was dragged from one position to another. */
public interface OnItemRangeChangedListener {
    void onItemRangeChanged(int fromPosition, int toPosition);
}
