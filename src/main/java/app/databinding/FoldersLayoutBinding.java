/*
 * Abstract binding that keeps a FrameLayout and a RecyclerView as final fields, both supplied by
 * FoldersLayoutImpl from the views it maps by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FoldersLayoutBinding extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final FrameLayout topLayout;

  public final RecyclerView foldersList;

  public FoldersLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout topLayout, RecyclerView foldersList) {
    super(_bindingComponent, _root, 0);
    this.topLayout = topLayout;
    this.foldersList = foldersList;
  }
}
