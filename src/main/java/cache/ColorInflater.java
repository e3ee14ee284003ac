/*
 * Forwards to ColorStateListInflaterCompat.createFromXml, which builds a ColorStateList from a
 * selector color resource and resolves its theme attributes through the given theme.
 */
package cache;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.core.content.res.ColorStateListInflaterCompat;

/**
 * The name ResourceHelper uses for androidx.core's ColorStateListInflaterCompat: createFromXml.
 */
public final class ColorInflater {
    private ColorInflater() {
    }

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws Exception {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
