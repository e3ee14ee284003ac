/*
 * Holds nine premium plan views as final public fields, three images and then six texts, each set
 * once from the constructor argument of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class PremiumPlansBindingBase extends PlainLayoutBinding {
    @SuppressWarnings("unused")
  public static final int NO_OFFSET = 0;

  public final ImageView imageFirst;
  public final ImageView imageSecond;
  public final ImageView imageThird;
  /**
   * textFirst to textSixth are all TextViews, so which view each one holds depends only on
   * argument order in the subclass constructor.
   */
  public final TextView textFirst;
  public final TextView textSecond;
  public final TextView textThird;
  public final TextView textFourth;
  public final TextView textFifth;
  public final TextView textSixth;

  public PremiumPlansBindingBase(Object component, View view, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth) {
    // The third superclass argument is NO_OFFSET, which is 0.
    super(component, view, NO_OFFSET);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }

}
