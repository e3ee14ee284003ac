package app.gallery;

import android.view.View;

/**
 * Taps on a list's items: a tap, a long press, and a click on an item's own view. Some adapters name
 * them onPrimaryClick, onSecondaryClick and onItemLongClick.
 */
public interface SelectionListener {

    void onItemSelected(int position);

    void onItemLongPressed(int position);

    void onItemViewClicked(View view);

    default void onPrimaryClick(int position) {
        onItemSelected(position);
    }

    default void onSecondaryClick(int position) {
        onItemLongPressed(position);
    }

    default void onItemLongClick(View view) {
        onItemViewClicked(view);
    }
}
