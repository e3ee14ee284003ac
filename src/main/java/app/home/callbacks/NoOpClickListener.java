package app.home.callbacks;

import android.view.View;

/**
 * Shared listener that does nothing; the icon-change dialog uses it for cancel.
 */
public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View v) {}
}
