/*
 * Holds a frame, a RecyclerView and two text views as public final fields, each assigned once from
 * the constructor arguments in the order given. It passes layout index 0 to PlainLayoutBinding.
 * The two text views are told apart only by their argument position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FoldersBindingBase extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final TextView textView1;

  public final TextView textView2;

  public FoldersBindingBase(Object _bindingComponent, View _root, FrameLayout frameLayout,
      RecyclerView recyclerView, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, sLayoutIndex);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
