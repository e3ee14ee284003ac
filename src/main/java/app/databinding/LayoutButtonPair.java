/*
 * Groups a FrameLayout and an AppCompatButton as two public final fields, set once by the
 * constructor.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class LayoutButtonPair {
  public final FrameLayout layout;

  public final AppCompatButton button;

  public LayoutButtonPair(FrameLayout layout, AppCompatButton button) {
    this.layout = layout;
    this.button = button;
  }
}
