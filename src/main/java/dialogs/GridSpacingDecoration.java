package dialogs;

import app.gallery.SpacingItemDecoration;

/** The name the fake vault's picture grid uses for SpacingItemDecoration. */
public final class GridSpacingDecoration extends SpacingItemDecoration {
    public GridSpacingDecoration(int spacing) {
        super(spacing);
    }
}
