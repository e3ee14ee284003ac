/*
 * Binds the premium plans screen: fifteen slots hold the root and fourteen id-bearing views, and
 * nine of them, three images and six texts, go to the base class. The two checkboxes, the title,
 * the plan heading and the trial text are cast and dropped, so callers get no field for them. The
 * constructor then tags the root with this binding and requests a first rebind with mDirtyFlags at
 * 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PremiumPlansBinding extends PremiumPlansBindingBase {
  // Index of each view with an id in the bound views array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.bravelor.app.R.id.ivBack, 1);
    viewIds.put(com.bravelor.app.R.id.tvTitle, 2);
    viewIds.put(com.bravelor.app.R.id.premium_pla, 3);
    viewIds.put(com.bravelor.app.R.id.cbWeekly, 4);
    viewIds.put(com.bravelor.app.R.id.ivSmiley1, 5);
    viewIds.put(com.bravelor.app.R.id.tvWeekly, 6);
    viewIds.put(com.bravelor.app.R.id.tvWeeklyPrice, 7);
    viewIds.put(com.bravelor.app.R.id.txt3FreeDaysWeekly, 8);
    viewIds.put(com.bravelor.app.R.id.cbYearly, 9);
    viewIds.put(com.bravelor.app.R.id.ivSmiley2, 10);
    viewIds.put(com.bravelor.app.R.id.tvYearly, 11);
    viewIds.put(com.bravelor.app.R.id.tvYearlyPrice, 12);
    viewIds.put(com.bravelor.app.R.id.txt3FreeDaysYearly, 13);
    viewIds.put(com.bravelor.app.R.id.tvTrialText, 14);
  }

  public long mDirtyFlags = -1L;

  public PremiumPlansBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIds));
  }
  private PremiumPlansBinding(DataBindingComponent component, View view, Object[] objects) {
    // Images are ivBack, ivSmiley1 and ivSmiley2; texts are tvWeekly, tvWeeklyPrice, tvYearly,
    // tvYearlyPrice, txt3FreeDaysWeekly and txt3FreeDaysYearly. Their slots are not in order (6,
    // 7, 11, 12, 8, 13), so keep each index with its argument.
    super(component, view
,(ImageView) objects[1]
,(ImageView) objects[5]
,(ImageView) objects[10]
,(TextView) objects[6]
,(TextView) objects[7]
,(TextView) objects[11]
,(TextView) objects[12]
,(TextView) objects[8]
,(TextView) objects[13]
);
    // Views without a field are still cast to check the layout.
    CheckBox cbWeekly = (CheckBox) objects[4];
    CheckBox cbYearly = (CheckBox) objects[9];
    TextView premiumPla = (TextView) objects[3];
    TextView tvTitle = (TextView) objects[2];
    TextView tvTrialText = (TextView) objects[14];
    ((LinearLayout) objects[0]).setTag(null);
    // Stores this binding on the root under the dataBinding key.
    view.setTag(com.bravelor.app.R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means a rebind is still owed, for example 0x1 right after construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
