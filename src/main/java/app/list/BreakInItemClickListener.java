/*
 * When clicked, looks up the element at the stored position in the adapter's breakinList and
 * passes that element, not the index, to onItemClick. The get call throws if the list has shrunk
 * below that position.
 */
package app.list;

import android.view.View;

public final class BreakInItemClickListener implements View.OnClickListener {

    public final BreakInAdapter adapter;
    public final int position;

    public BreakInItemClickListener(BreakInAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        kotlin.jvm.functions.Function1 onItemClick = adapter.onItemClick;
        Object item = adapter.breakinList.get(position);
        onItemClick.invoke(item);
    }
}
