/*
 * Maps layout resource ids to generated binding classes, so the data binding framework can build a
 * binding for a view it has inflated. A static table gives each of 48 layouts a dense index from 1
 * to 48. getDataBinder looks up that index, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding class. getLayoutId runs the other
 * way, from a tag back to a layout resource id, by reflection on R.layout. collectDependencies
 * hands the framework the base adapters mapper, and the table is filled once in the static
 * initializer and only read after that.
 */
package com.bravelor.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AlbumDetailBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.AlbumItemBinding2;
import app.databinding.AlbumItemBinding3;
import app.databinding.AlbumItemBinding4;
import app.databinding.AliasBinding;
import app.databinding.AnimatedGalleryBinding;
import app.databinding.BreakInsScreenBinding;
import app.databinding.ConfirmLayoutImpl;
import app.databinding.CreateAlbumBinding;
import app.databinding.DisguiseSettingsBinding;
import app.databinding.EmptyScreenBinding;
import app.databinding.FakealbumDetailsBinding;
import app.databinding.FlipAppBinding;
import app.databinding.FlipListBinding;
import app.databinding.FoldersLayoutImpl;
import app.databinding.ImageItemBinding;
import app.databinding.ImagePlayBinding;
import app.databinding.ImagesSelectBinding;
import app.databinding.LoginScreenBinding;
import app.databinding.MainBinding;
import app.databinding.MainLayoutImpl;
import app.databinding.MainTextBinding;
import app.databinding.MediaItemBinding;
import app.databinding.MediaListBinding;
import app.databinding.MoveCopyBinding;
import app.databinding.NkShowBinding;
import app.databinding.NkShowRowBinding;
import app.databinding.OtpBinding;
import app.databinding.PasscodeSetLayoutImpl;
import app.databinding.PatternLockBinding;
import app.databinding.PhotoCardBinding;
import app.databinding.PhotoPickerBinding;
import app.databinding.PremiumPlansBinding;
import app.databinding.RegisterBinding;
import app.databinding.SetPasscodeBinding;
import app.databinding.SettingsRowArrowBinding;
import app.databinding.SettingsRowBinding;
import app.databinding.SplashLayoutBinding;
import app.databinding.StorageSettingsBinding;
import app.databinding.SwitchLayoutImpl;
import app.databinding.TempTrialAltBinding;
import app.databinding.TempTrialBinding;
import app.databinding.TempTrialLandBinding;
import app.databinding.TickImageBinding;
import app.databinding.TrialBannerBinding;
import app.databinding.TrialLayoutImpl;
import app.databinding.TrialTextBinding;

import app.util.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Every override is final, and all lookups go through the one static table, so instances carry no
 * state of their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the indexes 1 to 48. SparseIntArray.get returns
   * 0 for a missing key, which is why 0 means "not mapped" and the numbering starts at 1. The
   * capacity of 48 equals the number of put calls below, so the array never grows while it is
   * filled. Any write made to this public table elsewhere would change what getDataBinder and
   * getLayoutId accept.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(48);

  static {
    // Each index here must match the case label that builds the binding in getDataBinder. For
    // example, activity_album_details gets 1, and case 1 builds MainLayoutImpl. Renumbering an
    // entry without changing the switch would hand that layout a binding of another layout's
    // class.
    layoutIdMap.put(R.layout.activity_album_details, 1);
    layoutIdMap.put(R.layout.activity_albumorg, 2);
    layoutIdMap.put(R.layout.activity_albumtutorial1, 3);
    layoutIdMap.put(R.layout.activity_albumtutorial2, 4);
    layoutIdMap.put(R.layout.activity_albumtutorial3, 5);
    layoutIdMap.put(R.layout.activity_albumtutorial4, 6);
    layoutIdMap.put(R.layout.activity_breakins, 7);
    layoutIdMap.put(R.layout.activity_changeicon, 8);
    layoutIdMap.put(R.layout.activity_createalbum, 9);
    layoutIdMap.put(R.layout.activity_dashboard, 10);
    layoutIdMap.put(R.layout.activity_disguise, 11);
    layoutIdMap.put(R.layout.activity_editalbum, 12);
    layoutIdMap.put(R.layout.activity_fakealbum_details, 13);
    layoutIdMap.put(R.layout.activity_fakedashboard, 14);
    layoutIdMap.put(R.layout.activity_fakesettings, 15);
    layoutIdMap.put(R.layout.activity_flipsettings, 16);
    layoutIdMap.put(R.layout.activity_gallery, 17);
    layoutIdMap.put(R.layout.activity_gallerymgt, 18);
    layoutIdMap.put(R.layout.activity_login, 19);
    layoutIdMap.put(R.layout.activity_main, 20);
    layoutIdMap.put(R.layout.activity_orggallery, 21);
    layoutIdMap.put(R.layout.activity_register, 22);
    layoutIdMap.put(R.layout.activity_selectcoverimage, 23);
    layoutIdMap.put(R.layout.activity_setpasscode, 24);
    layoutIdMap.put(R.layout.activity_settings, 25);
    layoutIdMap.put(R.layout.activity_splash, 26);
    layoutIdMap.put(R.layout.activity_subalbumpassword, 27);
    layoutIdMap.put(R.layout.activity_subchangicon, 28);
    layoutIdMap.put(R.layout.activity_subfakeacc, 29);
    layoutIdMap.put(R.layout.activity_subflipswitch, 30);
    layoutIdMap.put(R.layout.activity_subhiddenmode, 31);
    layoutIdMap.put(R.layout.activity_subscription, 32);
    layoutIdMap.put(R.layout.activity_substoragespace, 33);
    layoutIdMap.put(R.layout.activity_test, 34);
    layoutIdMap.put(R.layout.activity_verifycode, 35);
    layoutIdMap.put(R.layout.fragment_setfakepasscode, 36);
    layoutIdMap.put(R.layout.fragment_setpasscode, 37);
    layoutIdMap.put(R.layout.fragment_verifypasscode, 38);
    layoutIdMap.put(R.layout.raw_albumorg, 39);
    layoutIdMap.put(R.layout.raw_alias, 40);
    layoutIdMap.put(R.layout.raw_breakin, 41);
    layoutIdMap.put(R.layout.raw_cardimage, 42);
    layoutIdMap.put(R.layout.raw_fakefolder, 43);
    layoutIdMap.put(R.layout.raw_flipapp, 44);
    layoutIdMap.put(R.layout.raw_folder, 45);
    layoutIdMap.put(R.layout.raw_image, 46);
    layoutIdMap.put(R.layout.raw_imagesel, 47);
    layoutIdMap.put(R.layout.raw_listalbum, 48);
  }

  /**
   * Returns null for any layout id not in the table, leaving that layout to other mappers such as
   * the one from collectDependencies. For a mapped id it builds a binding or throws, and it never
   * returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped id reads as 0 here, which skips the whole block and falls through to the final
    // return of null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data-bound layout carries its "layout/<name>_0" string as the view tag. A
      // null tag means the view was not inflated from a processed layout, or its tag was replaced,
      // and that fails at once instead of building a binding on the wrong views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow layout names: activity_main gets EmptyScreenBinding and
      // activity_test gets MainTextBinding. This switch is the only place that ties each index to
      // its class. Every case either returns a binding or throws.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal means a tag that is not a String just fails the
          // comparison and reaches the throw, with no ClassCastException. Only the "_0" variant of
          // each tag is accepted. A tag such as "layout/activity_album_details_1" is rejected just
          // like an unrelated one.
          if ("layout/activity_album_details_0".equals(tag)) {
            return new MainLayoutImpl(component, view);
          }
          // The error names the expected layout and appends the tag that was actually found, so a
          // view that was inflated from one layout but bound as another can be told apart.
          throw new IllegalArgumentException(Strings.concat("The tag for activity_album_details is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_albumorg_0".equals(tag)) {
            return new MoveCopyBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_albumorg is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_albumtutorial1_0".equals(tag)) {
            return new NkShowBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_albumtutorial1 is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_albumtutorial2_0".equals(tag)) {
            return new NkShowRowBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_albumtutorial2 is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_albumtutorial3_0".equals(tag)) {
            return new SettingsRowBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_albumtutorial3 is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_albumtutorial4_0".equals(tag)) {
            return new SettingsRowArrowBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_albumtutorial4 is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_breakins_0".equals(tag)) {
            return new BreakInsScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_breakins is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_changeicon_0".equals(tag)) {
            return new AliasBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_changeicon is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_createalbum_0".equals(tag)) {
            return new CreateAlbumBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_createalbum is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_dashboard is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_disguise_0".equals(tag)) {
            return new DisguiseSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_disguise is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/activity_editalbum_0".equals(tag)) {
            return new AlbumDetailBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_editalbum is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/activity_fakealbum_details_0".equals(tag)) {
            return new FakealbumDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_fakealbum_details is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/activity_fakedashboard_0".equals(tag)) {
            return new FoldersLayoutImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_fakedashboard is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/activity_fakesettings_0".equals(tag)) {
            return new SwitchLayoutImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_fakesettings is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/activity_flipsettings_0".equals(tag)) {
            return new FlipListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_flipsettings is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ImagesSelectBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_gallery is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/activity_gallerymgt_0".equals(tag)) {
            return new PhotoPickerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_gallerymgt is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main maps to EmptyScreenBinding, not to a class named after it. Any code
            // that expects another binding type for this layout has to cast to EmptyScreenBinding.
            return new EmptyScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/activity_orggallery_0".equals(tag)) {
            return new AnimatedGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_orggallery is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_register is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/activity_selectcoverimage_0".equals(tag)) {
            return new MediaListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_selectcoverimage is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/activity_setpasscode_0".equals(tag)) {
            return new SetPasscodeBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_setpasscode is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new StorageSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/activity_subalbumpassword_0".equals(tag)) {
            // Indexes 27 to 33 cover the activity_sub layouts and activity_subscription, and each
            // of them maps to its own binding class.
            return new TrialLayoutImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_subalbumpassword is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/activity_subchangicon_0".equals(tag)) {
            return new TempTrialBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_subchangicon is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/activity_subfakeacc_0".equals(tag)) {
            return new TempTrialAltBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_subfakeacc is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/activity_subflipswitch_0".equals(tag)) {
            return new TempTrialLandBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_subflipswitch is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/activity_subhiddenmode_0".equals(tag)) {
            return new TrialBannerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_subhiddenmode is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new PremiumPlansBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_subscription is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/activity_substoragespace_0".equals(tag)) {
            return new TrialTextBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_substoragespace is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/activity_test_0".equals(tag)) {
            // TestActivity inflates activity_test and casts the result to MainTextBindingBase.
            // That cast only holds while this case builds MainTextBinding.
            return new MainTextBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_test is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/activity_verifycode_0".equals(tag)) {
            return new OtpBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_verifycode is invalid. Received: ", tag));
        }
        case  36: {
          // Index 36 checks the "fragment_" prefix, not "activity_". The tag check is an exact
          // match against the full layout name, so a layout's name and its mapped index cannot be
          // swapped between the two families.
          if ("layout/fragment_setfakepasscode_0".equals(tag)) {
            return new PatternLockBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_setfakepasscode is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/fragment_setpasscode_0".equals(tag)) {
            return new PasscodeSetLayoutImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_setpasscode is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/fragment_verifypasscode_0".equals(tag)) {
            return new ConfirmLayoutImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_verifypasscode is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/raw_albumorg_0".equals(tag)) {
            return new AlbumItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for raw_albumorg is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/raw_alias_0".equals(tag)) {
            return new TickImageBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for raw_alias is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/raw_breakin_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for raw_breakin is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/raw_cardimage_0".equals(tag)) {
            return new PhotoCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for raw_cardimage is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/raw_fakefolder_0".equals(tag)) {
            return new AlbumItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for raw_fakefolder is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/raw_flipapp_0".equals(tag)) {
            return new FlipAppBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for raw_flipapp is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/raw_folder_0".equals(tag)) {
            return new AlbumItemBinding3(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for raw_folder is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/raw_image_0".equals(tag)) {
            return new ImagePlayBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for raw_image is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/raw_imagesel_0".equals(tag)) {
            return new MediaItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for raw_imagesel is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/raw_listalbum_0".equals(tag)) {
            return new AlbumItemBinding4(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for raw_listalbum is invalid. Received: ", tag));
        }
      }
    }
    // Because every case from 1 to 48 returns or throws, this line is reached only when the layout
    // id was not in the table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root, so none is bound from several views.
    return null;
  }

  /**
   * Returns the layout id for a root tag "layout/<name>_0" of a mapped layout, and 0 for any other tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Rejects null and any tag not of the form "layout/<name>_0" before any reflection is done.
    // "layout/raw_image_0" passes, while "layout/raw_image_1" and "raw_image_0" return 0. The
    // 7-character prefix and the 2-character suffix cannot overlap, so a tag that passes is at
    // least 9 characters long.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) strips "layout/" and "_0", so "layout/raw_image_0" becomes
      // "raw_image". getField finds the public static field of that name on R.layout, and
      // getInt(null) reads it as a static int. The shortest passing tag, "layout/_0", gives an
      // empty name, which getField cannot find.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that exists in R.layout but is not in the table still yields 0. On success it
      // returns the resource id, not the 1 to 48 index.
      return layoutIdMap.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public final String convertBrIdToString(int id) {
    // BR._all is the only id this mapper can name. Every other id yields null, so lookups of other
    // bindable names get no answer here.
    return id == BR._all ? "_all" : null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list has exactly one entry. Each call builds a fresh base adapters mapper, so the
    // framework also consults that library's layouts and ids alongside this table.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
