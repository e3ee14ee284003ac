/*
 * Holds the album screen's views: a top frame, two bars, two lists and three texts. Each view is
 * stored under its layout name and again under the name that other code uses. The constructor
 * assigns both sets from the same arguments, so each alias is the very same view object and there
 * is no second copy to keep in step. Because a subclass passes the views in parameter order,
 * swapping two arguments moves both names at once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AlbumsScreenBindingBase extends PlainLayoutBinding {

  @NonNull
  public final FrameLayout flTop;
  @NonNull
  public final LinearLayout topBar;
  @NonNull
  public final LinearLayout bottomBar;
  @NonNull
  public final RecyclerView albumList;
  @NonNull
  public final RecyclerView imageList;
  @NonNull
  public final TextView topTitle;
  @NonNull
  public final TextView tempText;
  @NonNull
  public final TextView trialText;

  public AlbumsScreenBindingBase(Object _bindingComponent, View _root
      , FrameLayout flTop
      , LinearLayout topBar
      , LinearLayout bottomBar
      , RecyclerView albumList
      , RecyclerView imageList
      , TextView topTitle
      , TextView tempText
      , TextView trialText
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.flTop = flTop;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.albumList = albumList;
    this.imageList = imageList;
    this.topTitle = topTitle;
    this.tempText = tempText;
    this.trialText = trialText;
    // tvSelectedCount and tvSelect both alias trialText, so these two names and trialText reach
    // one TextView.
    this.tvSelectedCount = trialText;
    this.tvSelect = trialText;
    this.rvMedia = imageList;
    // llBottomMenu takes topBar and llOperation takes bottomBar, so trace a view by these
    // assignments rather than by whether its name says top or bottom.
    this.llBottomMenu = topBar;
    this.llOperation = bottomBar;
    this.tvOperationTitle = tempText;
    // noGalleryContainer is the topTitle TextView itself, not a separate container.
    this.noGalleryContainer = topTitle;
    this.rcAlbumsMenu = albumList;
  }

  // The names the gallery manager and its callbacks use for the same views (their ids: tvSelect,
  // rvImages, llBottomMenu, llOperation, tvOpTitle, tvNoData, rvAlbums).
  public final TextView tvSelectedCount;
  public final TextView tvSelect;
  public final RecyclerView rvMedia;
  public final LinearLayout llBottomMenu;
  public final LinearLayout llOperation;
  public final TextView tvOperationTitle;
  public final TextView noGalleryContainer;
  public final RecyclerView rcAlbumsMenu;

  public static final int noIndex = 0;
}
