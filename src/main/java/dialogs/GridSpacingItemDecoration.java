package dialogs;

import app.gallery.SpacingItemDecoration;

/** The name the cover picker's grid uses for SpacingItemDecoration. */
public final class GridSpacingItemDecoration extends SpacingItemDecoration {
    public GridSpacingItemDecoration(int spacing) {
        super(spacing);
    }
}
