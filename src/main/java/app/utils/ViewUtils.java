package app.utils;

import android.content.res.Resources;

import app.gallery.PathUtils;

/** View measures for the tutorial screens. */
public final class ViewUtils {
    public static final Companion Companion = new Companion();

    private ViewUtils() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The gap between a tutorial hint and the view below it (PathUtils.getTextMargin). */
        public final int getMargin(Resources resources) {
            return PathUtils.getTextMargin(resources);
        }
    }
}
