/*
 * Finds the flTop and rvFolders views by id, passes them to FoldersLayoutBinding, and tracks a
 * single dirty flag. The delegating constructor runs mapBindings before the superclass
 * constructor, so both views exist when they are handed up. invalidateAll sets the flag and
 * schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;

public final class FoldersLayoutImpl extends FoldersLayoutBinding {
  public static final SparseIntArray idMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    idMap.put(R.id.flTop, 1);
    idMap.put(R.id.rvFolders, 2);
  }

  public FoldersLayoutImpl(DataBindingComponent bindingComponent, View _root) {
    // Three slots: flTop at 1, rvFolders at 2, and slot 0, which idMap does not use.
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 3, null, idMap));
  }

  private FoldersLayoutImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    super(bindingComponent, _root, (FrameLayout) bindings[1], (RecyclerView) bindings[2]);
    FrameLayout flTop = (FrameLayout) bindings[1];
    RecyclerView rvFolders = (RecyclerView) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding can return it for that
    // view.
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears the flag.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
