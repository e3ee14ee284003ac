package ui;

import app.gallery.SpacingItemDecoration;

/** The name the dashboard's album grid uses for SpacingItemDecoration. */
public final class GridSpacingDecoration extends SpacingItemDecoration {
    public GridSpacingDecoration(int spacing) {
        super(spacing);
    }
}
