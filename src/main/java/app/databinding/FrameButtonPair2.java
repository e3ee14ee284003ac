/*
 * Holds a FrameLayout and an AppCompatButton together as two final fields that the constructor
 * sets and callers read directly.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class FrameButtonPair2 {
    public final FrameLayout frame;
    public final AppCompatButton button;

    public FrameButtonPair2(FrameLayout frame, AppCompatButton button) {
        this.frame = frame;
        this.button = button;
    }
}
