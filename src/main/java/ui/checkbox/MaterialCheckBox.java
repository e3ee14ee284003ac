/*
 * Check box that can center its button drawable when it has no text, and can tint itself with a
 * color list built from theme attributes. The constructor reads both flags from styled attributes.
 * The theme tint is applied on attach or through setUseMaterialThemeColors, which builds the list
 * once and caches it.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.f_2;

import c0.b_2;

import com.appsflyer.R;

import s0.d_2;

import u7.n_2;
import u7.s_2;

import y7.c_2;

public final class MaterialCheckBox extends f_2 {
    /**
     * State sets in the order enabled checked, enabled unchecked, disabled checked, disabled
     * unchecked; a negative attribute means that state must be absent, and the colors built below
     * follow the same index order.
     */
    public static final int[][] CHECKED_STATES = new int[][]{new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public boolean centerIfNoTextEnabled;
    
    public ColorStateList materialThemeColorsTintList;
    
    public boolean useMaterialThemeColors;
    
    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(g8.a_2.a(context, attributeSet, R.attr.checkboxStyle, com.bravelor.app.R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attributeSet, R.attr.checkboxStyle);
        Context themedContext = getContext();
        TypedArray obtainStyledAttributes = n_2.d(themedContext, attributeSet, b_2.P, R.attr.checkboxStyle, com.bravelor.app.R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // Index 0 is applied only when present, while indices 1 and 2 fall back to true and false.
        if (obtainStyledAttributes.hasValue(0)) {
            s0.c_2.c(this, c_2.a(themedContext, obtainStyledAttributes, 0));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(2, false);
        this.centerIfNoTextEnabled = obtainStyledAttributes.getBoolean(1, true);
        obtainStyledAttributes.recycle();
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag read in the constructor takes effect here through the setter, and only when
        // s0.c_2.a(this) returns null.
        if (this.useMaterialThemeColors && s0.c_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable;
        // Without text, the button drawable is drawn centered horizontally (mirrored for RTL).
        if (this.centerIfNoTextEnabled && TextUtils.isEmpty(getText()) && (drawable = d_2.a(this)) != null) {
            int direction = s_2.b(this) ? -1 : 1;
            // For example, a width of 100 and a drawable width of 32 give (100 - 32) / 2 = 34, so
            // the canvas moves 34 pixels right, or 34 left when direction is -1.
            int intrinsicWidth = ((getWidth() - drawable.getIntrinsicWidth()) / 2) * direction;
            // Saving and restoring keeps the shift from reaching anything drawn afterwards.
            int save = canvas.save();
            canvas.translate((float)intrinsicWidth, 0.0f);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
            if (getBackground() != null) {
                Rect bounds = drawable.getBounds();
                // The background gets the drawable's bounds shifted by the same offset, and both
                // branches return so super.onDraw does not run a second time.
                g0.a_2.b_2.f(getBackground(), bounds.left + intrinsicWidth, bounds.top, bounds.right + intrinsicWidth, bounds.bottom);
                return;
            } else {
                return;
            }
        }
        super.onDraw(canvas);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeColorsTintList == null) {
            int[][] states = CHECKED_STATES;
            // Index 0 uses colorControlActivated at factor 1.0. The other three use
            // colorOnSurface, at 0.54 for enabled unchecked and at 0.38 for both disabled states,
            // each combined with colorSurface.
            int[] colors = new int[4];
            int colorControlActivated = ca.c_2.h(this, R.attr.colorControlActivated);
            int colorSurface = ca.c_2.h(this, com.bravelor.app.R.attr.colorSurface);
            int colorOnSurface = ca.c_2.h(this, com.bravelor.app.R.attr.colorOnSurface);
            colors[0] = ca.c_2.j(colorSurface, colorControlActivated, 1.0f);
            colors[1] = ca.c_2.j(colorSurface, colorOnSurface, 0.54f);
            colors[2] = ca.c_2.j(colorSurface, colorOnSurface, 0.38f);
            colors[3] = ca.c_2.j(colorSurface, colorOnSurface, 0.38f);
            this.materialThemeColorsTintList = new ColorStateList(states, colors);
        }
        return this.materialThemeColorsTintList;
    }
    
    public void setCenterIfNoTextEnabled(boolean z) {
        this.centerIfNoTextEnabled = z;
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        // Turning the flag off passes null instead of the cached list.
        s0.c_2.c(this, z ? getMaterialThemeColorsTintList() : null);
    }
}
