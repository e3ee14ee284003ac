/*
 * Passes the stored position to the adapter's onDeleteClick callback; the position is fixed when
 * the listener is built.
 */
package app.list;

import android.view.View;

public final class BreakInDeleteClickListener implements View.OnClickListener {

    public final BreakInAdapter adapter;
    public final int position;

    public BreakInDeleteClickListener(BreakInAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.onDeleteClick.invoke(position);
    }
}
