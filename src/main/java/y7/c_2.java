/*
 * Reads a ColorStateList from a styled attribute array at the given index by delegating to
 * Material's MaterialResources.getColorStateList; the private constructor keeps the class
 * static-only.
 */
package y7;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/**
 * R8's name for Material's MaterialResources: a = getColorStateList.
 */
public final class c_2 {
    private c_2() {
    }

    public static ColorStateList a(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
