/*
 * Holds the dashboard's ad view, action menu, two frames and folder list as public final fields,
 * with faMain as a second name for the action menu. It also offers a static inflate() that builds
 * the binding from the activity_dashboard layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.github.clans.fab.FloatingActionMenu;
import com.bravelor.app.R;

public abstract class MainBindingBase extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final AdView adView;

  public final FloatingActionMenu actionMenu;

  public final FrameLayout addLayout;

  public final FrameLayout topLayout;

  public final RecyclerView foldersList;

  public MainBindingBase(Object _bindingComponent, View _root, AdView adView,
      FloatingActionMenu actionMenu, FrameLayout addLayout, FrameLayout topLayout,
      RecyclerView foldersList) {
    super(_bindingComponent, _root, sLayoutIndex);
    this.adView = adView;
    this.actionMenu = actionMenu;
    this.addLayout = addLayout;
    this.topLayout = topLayout;
    this.foldersList = foldersList;
    // faMain gets the same object as actionMenu. As a final field, it has to be assigned here
    // exactly once, like the others.
    this.faMain = actionMenu;
  }

  // The name AlbumClickHandler uses for the action menu.
  public final FloatingActionMenu faMain;

  public static MainBindingBase inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_dashboard, null, false, null);
  }
}
