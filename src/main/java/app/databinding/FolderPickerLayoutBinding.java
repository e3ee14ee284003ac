package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Nine views are supplied positionally. The same-typed pairs radioButton and radioButton1,
 * mediaList and albumList, and divider and divider1 swap silently if a subclass passes them out of
 * order.
 */
public abstract class FolderPickerLayoutBinding extends PlainLayoutBinding {
  public final FrameLayout topLayout;

  public final RadioButton radioButton;

  public final RadioButton radioButton1;

  public final RadioGroup radioGroup;

  public final RecyclerView mediaList;

  public final RecyclerView albumList;

  public final TextView titleText;

  public final View divider;

  public final View divider1;

  /**
   * The organise screen's names for its lists: rvMedia (also recyclerView) is the card strip, the
   * rvImages view passed as albumList; rvAlbums is the album strip, passed as mediaList.
   */
  public final RecyclerView rvMedia;
  public final RecyclerView recyclerView;
  public final RecyclerView rvAlbums;
  /** The move/copy choice: rbMove is passed as radioButton1, rbCopy as radioButton. */
  public final RadioGroup rgMode;
  public final RadioButton rbMove;
  public final RadioButton rbCopy;

  public FolderPickerLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout topLayout, RadioButton radioButton, RadioButton radioButton1,
      RadioGroup radioGroup, RecyclerView mediaList, RecyclerView albumList, TextView titleText,
      View divider, View divider1) {
    super(_bindingComponent, _root, 0);
    this.topLayout = topLayout;
    this.radioButton = radioButton;
    this.radioButton1 = radioButton1;
    this.radioGroup = radioGroup;
    this.mediaList = mediaList;
    this.albumList = albumList;
    this.titleText = titleText;
    this.divider = divider;
    this.divider1 = divider1;
    this.rvMedia = this.recyclerView = albumList;
    this.rvAlbums = mediaList;
    this.rgMode = radioGroup;
    this.rbMove = radioButton1;
    this.rbCopy = radioButton;
  }
}
