/*
 * Binds the move or copy screen, a ConstraintLayout root holding an album list, an image list, a
 * move/copy radio group and two marker views. The public constructor has mapBindings fill a
 * 13-slot array: slot 0 is the root and slots 1 to 12 are the ids listed in viewIdToIndex. The
 * private constructor casts nine of those slots into FolderPickerLayoutBinding's parameters, tags
 * the root with this binding and requests a rebind. The rebind state is a single dirtyFlags word
 * shared by the three overrides.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class MoveCopyBinding extends FolderPickerLayoutBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(com.bravelor.app.R.id.flTop, 1);
    viewIdToIndex.put(com.bravelor.app.R.id.ivBack, 2);
    viewIdToIndex.put(com.bravelor.app.R.id.tvTitle, 3);
    viewIdToIndex.put(com.bravelor.app.R.id.llBottom, 4);
    viewIdToIndex.put(com.bravelor.app.R.id.rvAlbums, 5);
    viewIdToIndex.put(com.bravelor.app.R.id.rgMode, 6);
    viewIdToIndex.put(com.bravelor.app.R.id.rbMove, 7);
    viewIdToIndex.put(com.bravelor.app.R.id.rbCopy, 8);
    viewIdToIndex.put(com.bravelor.app.R.id.rvImages, 9);
    viewIdToIndex.put(com.bravelor.app.R.id.ivAnimate, 10);
    viewIdToIndex.put(com.bravelor.app.R.id.vEndPoint, 11);
    viewIdToIndex.put(com.bravelor.app.R.id.vStartPoint, 12);
  }

  public MoveCopyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one more than the highest index in viewIdToIndex, so adding an id at index 13 needs
    // this count raised as well, or the new slot falls outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdToIndex));
  }
  private MoveCopyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order: rbCopy (8) comes before rbMove
    // (7), rvAlbums (5) before rvImages (9), and vEndPoint (11) before vStartPoint (12).
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (RadioButton) bindings[8]
        , (RadioButton) bindings[7]
        , (RadioGroup) bindings[6]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[3]
        , (View) bindings[11]
        , (View) bindings[12]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the binding can later be looked
    // up from the root view.
    root.setTag(com.bravelor.app.R.id.dataBinding, this);

    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  public long dirtyFlags = 0xffffffffffffffffL;
}
