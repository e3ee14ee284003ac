package app.album.callbacks

import android.view.View

/** Shows the view, or takes it out of the layout (GONE), as the album screens' lists need. */
fun View.setVisibleGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
