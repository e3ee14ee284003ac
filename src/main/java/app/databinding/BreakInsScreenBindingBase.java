/*
 * Holds the break-in screen's list, three text views and a content layout. Four come from the
 * subclass, while contentLayout is looked up by id under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class BreakInsScreenBindingBase extends PlainLayoutBinding {
    @SuppressWarnings("unused")
  public static final int NO_OFFSET = 0;

  public final RecyclerView list;
  public final TextView textFirst;
  public final TextView textSecond;
  public final TextView textThird;
  public final LinearLayout contentLayout;

  public BreakInsScreenBindingBase(Object component, View view, RecyclerView list, TextView textFirst, TextView textSecond, TextView textThird) {
    super(component, view, NO_OFFSET);
    this.list = list;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    // Not in the subclass's id table, so it is found by findViewById, which gives null if the
    // layout has no contentLayout.
    this.contentLayout = view.findViewById(com.bravelor.app.R.id.contentLayout);
  }

}
