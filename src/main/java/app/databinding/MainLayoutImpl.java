/*
 * Concrete binding that locates the layout's nineteen id'd views in one tree walk and hands
 * sixteen of them to MainLayoutBinding. idMap gives each id a slot from 1 to 19, mapBindings fills
 * a 20-slot array, and the private constructor casts each slot to its view type. A single dirty
 * flag, guarded by this object's lock, is set by the constructor and by invalidateAll and cleared
 * by executeBindings. No view values are written when bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.bravelor.app.R;
import com.github.clans.fab.FloatingActionMenu;

public final class MainLayoutImpl extends MainLayoutBinding {
  /**
   * Slot numbers follow the layout's id order. For example, tlSection is 7, so bindings[7] becomes
   * sectionTabs and, through it, tlSection and tabLayout in MainLayoutBinding.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    idMap.put(R.id.flTop, 1);
    idMap.put(R.id.ivBack, 2);
    idMap.put(R.id.tvTitle, 3);
    idMap.put(R.id.tvSelect, 4);
    idMap.put(R.id.flAdd, 5);
    idMap.put(R.id.adView, 6);
    idMap.put(R.id.tlSection, 7);
    idMap.put(R.id.rvMedia, 8);
    idMap.put(R.id.rvDoc, 9);
    idMap.put(R.id.llBottomMenu, 10);
    idMap.put(R.id.tvDelete, 11);
    idMap.put(R.id.tvMove, 12);
    idMap.put(R.id.tvCopy, 13);
    idMap.put(R.id.tvShare, 14);
    idMap.put(R.id.llOperation, 15);
    idMap.put(R.id.tvOpTitle, 16);
    idMap.put(R.id.rvAlbums, 17);
    idMap.put(R.id.tvNoData, 18);
    idMap.put(R.id.faMain, 19);
  }

  public MainLayoutImpl(DataBindingComponent bindingComponent, View _root) {
    // 20 slots: the highest idMap value is 19, plus slot 0.
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 20, null, idMap));
  }

  private MainLayoutImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    // Argument order must match MainLayoutBinding's parameter list, not slot order: the first
    // argument is slot 6 (adView) and the last is slot 3 (tvTitle). A slot holding a view of
    // another type than its cast throws ClassCastException.
    super(bindingComponent, _root, (AdView) bindings[6], (FloatingActionMenu) bindings[19],
        (FrameLayout) bindings[5], (FrameLayout) bindings[1], (LinearLayout) bindings[10],
        (LinearLayout) bindings[15], (RecyclerView) bindings[17], (RecyclerView) bindings[9],
        (RecyclerView) bindings[8], (TabLayout) bindings[7], (TextView) bindings[11],
        (TextView) bindings[12], (TextView) bindings[18], (TextView) bindings[16],
        (TextView) bindings[4], (TextView) bindings[3]);
    AdView adView = (AdView) bindings[6];
    FloatingActionMenu faMain = (FloatingActionMenu) bindings[19];
    FrameLayout flAdd = (FrameLayout) bindings[5];
    FrameLayout flTop = (FrameLayout) bindings[1];
    ImageView ivBack = (ImageView) bindings[2];
    LinearLayout llBottomMenu = (LinearLayout) bindings[10];
    LinearLayout llOperation = (LinearLayout) bindings[15];
    RecyclerView rvAlbums = (RecyclerView) bindings[17];
    RecyclerView rvDoc = (RecyclerView) bindings[9];
    RecyclerView rvMedia = (RecyclerView) bindings[8];
    TabLayout tlSection = (TabLayout) bindings[7];
    TextView tvCopy = (TextView) bindings[13];
    TextView tvDelete = (TextView) bindings[11];
    TextView tvMove = (TextView) bindings[12];
    TextView tvNoData = (TextView) bindings[18];
    TextView tvOpTitle = (TextView) bindings[16];
    TextView tvSelect = (TextView) bindings[4];
    TextView tvShare = (TextView) bindings[14];
    TextView tvTitle = (TextView) bindings[3];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root view return this binding.
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts dirty, so hasPendingBindings() answers true until executeBindings() clears the flag.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    // Any thread may call this; the lock keeps the write ordered with executeBindings clearing the
    // same field.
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
    // True from construction or from invalidateAll until the next executeBindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
