package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;

public final class FoldersLayoutImpl extends FoldersLayoutBinding {
  /**
   * Ids take slots 1 and 2 of the bindings array; slot 0 holds the RelativeLayout.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    idMap.put(R.id.flTop, 1);
    idMap.put(R.id.rvFolders, 2);
  }

  public FoldersLayoutImpl(b_2 bindingComponent, View _root) {
    // Length 3 is slot 0 plus the two mapped ids; a new mapped id needs this count raised.
    Object[] bindings = ViewDataBinding.w(bindingComponent, _root, 3, idMap);
    FrameLayout flTop = (FrameLayout) bindings[1];
    RecyclerView rvFolders = (RecyclerView) bindings[2];
    super(bindingComponent, _root, flTop, rvFolders);
    ((RelativeLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts dirty, so s() returns true until q() clears the flag.
        dirtyFlags = 0x1L;
    }
    x();
  }

  @Override
  public void q() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean s() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
