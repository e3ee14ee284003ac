package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.github.clans.fab.FloatingActionMenu;

/**
 * Holds the main screen's views as final fields, each set once by the constructor.
 */
public abstract class MainLayoutBinding extends PlainLayoutBinding {
  public final AdView adView;

  public final FloatingActionMenu floatingMenu;

  public final FrameLayout addLayout;

  public final FrameLayout topLayout;

  public final LinearLayout bottomMenuLayout;

  public final LinearLayout operationLayout;

  public final RecyclerView albumsList;

  public final RecyclerView docList;

  public final RecyclerView mediaList;

  public final TabLayout sectionTabs;

  public final TextView deleteText;

  public final TextView moveText;

  public final TextView noDataText;

  public final TextView operationTitleText;

  public final TextView selectText;

  public final TextView titleText;

  /**
   * All sixteen views are positional and many share a type, three RecyclerViews and six TextViews,
   * so swapping two arguments still compiles but binds the wrong view. MainLayoutImpl's super call
   * must keep this order.
   */
  public MainLayoutBinding(Object _bindingComponent, View _root,
      AdView adView, FloatingActionMenu floatingMenu, FrameLayout addLayout,
      FrameLayout topLayout, LinearLayout bottomMenuLayout, LinearLayout operationLayout,
      RecyclerView albumsList, RecyclerView docList, RecyclerView mediaList, TabLayout sectionTabs,
      TextView deleteText, TextView moveText, TextView noDataText, TextView operationTitleText,
      TextView selectText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.floatingMenu = floatingMenu;
    this.addLayout = addLayout;
    this.topLayout = topLayout;
    this.bottomMenuLayout = bottomMenuLayout;
    this.operationLayout = operationLayout;
    this.albumsList = albumsList;
    this.docList = docList;
    this.mediaList = mediaList;
    this.sectionTabs = sectionTabs;
    this.deleteText = deleteText;
    this.moveText = moveText;
    this.noDataText = noDataText;
    this.operationTitleText = operationTitleText;
    this.selectText = selectText;
    this.titleText = titleText;
  }
}
