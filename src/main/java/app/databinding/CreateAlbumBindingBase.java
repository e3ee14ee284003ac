/*
 * Exposes the create-album views as public final fields, several under two or three names. etName
 * and nameInput share the text field, btnCreate and createButton the button, and ivCover and
 * coverImage the cover. defaultImage, coverPlaceholder and llAddCover all hold one placeholder
 * view. Layout index 0 goes to PlainLayoutBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class CreateAlbumBindingBase extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final AppCompatButton createButton;

  public final EditText nameInput;

  public final FrameLayout frameLayout;

  public final ImageView coverImage;

  public final ImageView defaultImage;

  public final ImageView coverPlaceholder;

  /**
   * Five parameters fill ten final fields, each of which must be set exactly once here.
   * defaultImage is stored three times, so adding or removing an alias means changing this
   * constructor.
   */
  public CreateAlbumBindingBase(Object _bindingComponent, View _root,
      AppCompatButton createButton, EditText nameInput, FrameLayout frameLayout,
      ImageView coverImage, ImageView defaultImage) {
    super(_bindingComponent, _root, sLayoutIndex);
    this.etName = nameInput;
    this.btnCreate = createButton;
    this.ivCover = coverImage;
    this.llAddCover = defaultImage;
    this.createButton = createButton;
    this.nameInput = nameInput;
    this.frameLayout = frameLayout;
    this.coverImage = coverImage;
    this.defaultImage = defaultImage;
    this.coverPlaceholder = defaultImage;
  }

  // The names CreateAlbumNameWatcher uses for the same views.
  public final EditText etName;
  public final AppCompatButton btnCreate;
  // The names GalleryCallbacks uses for the picked cover and the "add cover" placeholder.
  public final ImageView ivCover;
  public final ImageView llAddCover;
}
