package app.gallery;

/** Told the position of the item that a list's user picked. */
public interface OnIndexChangedListener {
    void onIndexChanged(int position);
}
