/*
 * Holds one layout's views under several names at once. The constructor stores the sixteen views
 * it receives, then points each alias field at one of them. For example, fabMenu, floatingMenu and
 * the supplied FloatingActionMenu are one object, and tlSection, tabLayout and sectionTabs are
 * another. Views it is not given are looked up on the root by id. EditModeBar wraps the
 * editModeTopBar view and finds its Done button inside it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.github.clans.fab.FloatingActionMenu;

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

  /*
   * The album screen's code names these views by their ids (tlSection, tvSelect, faMain as fabMenu,
   * ...) and its Kotlin helpers by other names (tabLayout, rvMediaList, noItemFoundView, ...): the
   * same views as the fields above, and the few the layout adds.
   */
  public final TabLayout tlSection;
  public final TabLayout tabLayout;
  public final TextView tvSelect;
  public final TextView tvAlbumName;
  public final TextView tvOperationTitle;
  public final TextView emptyView;
  public final TextView noItemFoundView;
  public final FloatingActionMenu fabMenu;
  public final FrameLayout adContainer;
  public final FrameLayout myFilesTopRl;
  public final LinearLayout llBottomMenu;
  public final LinearLayout llOperation;
  public final LinearLayout llMoveFileBtns;
  public final RecyclerView rvMedia;
  public final RecyclerView rvMediaList;
  public final RecyclerView rvDoc;
  public final RecyclerView rvAlbums;
  public final View mediaSection;
  public final View docSection;
  public final TextView tvSelectedCount;
  public final TextView selectedText;
  public final View addMediaButton;
  public final View addDocButton;
  public final ProgressBar loadingView;
  public final LinearLayout bottomNavigation;
  public final EditModeBar editModeTopBar;
  public final MaterialButton btnSelectAll;

  /** The bar shown while items are being picked, with its Done button. */
  public static final class EditModeBar {
    public final View root;
    public final Button btnDone;

    EditModeBar(View root) {
      this.root = root;
      // root comes from a findViewById in MainLayoutBinding. If the layout has no editModeTopBar
      // it is null, this call throws NullPointerException, and the whole binding fails to build.
      this.btnDone = root.findViewById(com.bravelor.app.R.id.btnDone);
    }
  }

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
    // Chained assignment: tabLayout gets sectionTabs and tlSection gets that same reference, so
    // all three fields name one TabLayout.
    this.tlSection = this.tabLayout = sectionTabs;
    this.tvSelect = selectText;
    this.tvAlbumName = titleText;
    this.tvOperationTitle = operationTitleText;
    // emptyView, noItemFoundView and noDataText are one TextView, slot 18 in MainLayoutImpl.
    this.emptyView = this.noItemFoundView = noDataText;
    this.fabMenu = floatingMenu;
    this.adContainer = addLayout;
    this.myFilesTopRl = topLayout;
    this.llBottomMenu = bottomMenuLayout;
    // llMoveFileBtns and llOperation both point at operationLayout, the slot-15 view in
    // MainLayoutImpl.
    this.llOperation = this.llMoveFileBtns = operationLayout;
    this.rvMedia = this.rvMediaList = mediaList;
    // mediaSection and docSection are the RecyclerViews themselves, typed as View, so changing a
    // section's visibility changes its list's.
    this.mediaSection = mediaList;
    this.rvDoc = docList;
    this.docSection = docList;
    this.rvAlbums = albumsList;
    // These ids are not in MainLayoutImpl's idMap, so they are found here. findViewById returns
    // null for an id absent from the layout, which leaves that field null.
    this.tvSelectedCount = this.selectedText = _root.findViewById(com.bravelor.app.R.id.tvSelectedCount);
    this.addMediaButton = _root.findViewById(com.bravelor.app.R.id.addMediaButton);
    this.addDocButton = _root.findViewById(com.bravelor.app.R.id.addDocButton);
    this.loadingView = _root.findViewById(com.bravelor.app.R.id.loadingView);
    this.bottomNavigation = _root.findViewById(com.bravelor.app.R.id.bottomNavigation);
    this.editModeTopBar = new EditModeBar(_root.findViewById(com.bravelor.app.R.id.editModeTopBar));
    // The generic findViewById casts on assignment, so a view of another type under btnSelectAll
    // throws ClassCastException.
    this.btnSelectAll = _root.findViewById(com.bravelor.app.R.id.btnSelectAll);
  }
}
