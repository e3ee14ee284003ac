/*
 * Holds the animated gallery's frame, two lists and two marker views as public final fields.
 * rvAlbums and recyclerView are second names for the two lists. A static inflate() builds the
 * binding from the activity_orggallery layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravelor.app.R;

public abstract class AnimatedGalleryBindingBase extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final FrameLayout frameLayout;

  public final RecyclerView albumsList;

  public final RecyclerView imagesList;

  public final View endPoint;

  public final View startPoint;

  public AnimatedGalleryBindingBase(Object _bindingComponent, View _root,
      FrameLayout frameLayout, RecyclerView albumsList, RecyclerView imagesList, View endPoint,
      View startPoint) {
    super(_bindingComponent, _root, sLayoutIndex);
    this.frameLayout = frameLayout;
    this.albumsList = albumsList;
    this.imagesList = imagesList;
    this.endPoint = endPoint;
    this.startPoint = startPoint;
    // The alias fields point at the same RecyclerView objects as albumsList and imagesList, so
    // calls through either name act on the same list. Every final field here must be assigned
    // exactly once in this constructor.
    this.rvAlbums = albumsList;
    this.recyclerView = imagesList;
  }

  // The names the organise callbacks use for the album strip and the card strip.
  public final RecyclerView rvAlbums;
  public final RecyclerView recyclerView;

  public static AnimatedGalleryBindingBase inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_orggallery, null, false, null);
  }
}
