/*
 * Runs one of two unrelated UI updates on the held BaseActivity, chosen by mode. Mode 0 treats the
 * target as GalleryMgtActivity and builds the album picker menu from its albums. Any other mode
 * treats it as SplashActivity and makes its button visible. The target must be the matching
 * activity type, or the cast fails with ClassCastException.
 */
package app.home.callbacks;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.AlbumAdapter;
import app.base.BaseActivity;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.AlbumSelectAction;
import com.bravelor.app.home.GalleryMgtActivity;
import com.bravelor.app.splashnSecurity.SplashActivity;
import app.databinding.ButtonBaseBinding;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class UiUpdateRunnable implements Runnable {
    public final int mode;
    public final BaseActivity target;

    public UiUpdateRunnable(BaseActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            GalleryMgtActivity host = (GalleryMgtActivity) this.target;
            AlbumSelectAction helper = new AlbumSelectAction(host);
            Collection albums = host.albums;
            Intrinsics.checkNotNull(albums);
            // The albums collection must be non-null; it is copied into an array for AlbumAdapter,
            // so later adds or removes on the collection do not reach the adapter.
            AlbumData[] albumArray = (AlbumData[]) albums.toArray(new AlbumData[0]);
            host.viewHelper = new AlbumAdapter(helper, albumArray);
            // Orientation 0 is horizontal, so the menu scrolls sideways.
            host.getBinding().rcAlbumsMenu.setLayoutManager(new LinearLayoutManager(host, 0, false));
            RecyclerView rcAlbumsMenu = host.getBinding().rcAlbumsMenu;
            AlbumAdapter albumDetaiListAdapter = host.viewHelper;
            if (albumDetaiListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumDetaiListAdapter");
                throw null;
            }
            rcAlbumsMenu.setAdapter(albumDetaiListAdapter);
            LinearLayout llOperation = host.getBinding().llOperation;
            Intrinsics.checkNotNullExpressionValue(llOperation, "binding.llOperation");
            // The operation bar slides in only after the adapter is attached.
            host.slideInMenu(llOperation);
            host.menuState = 3;
        } else {
            SplashActivity activity = (SplashActivity) this.target;
            int i = SplashActivity.defaultValue;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ButtonBaseBinding binding = activity.binding;
            // binding is a late-initialized field; reaching here before it is set throws
            // UninitializedPropertyAccessException.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.button.setVisibility(View.VISIBLE);
        }
    }
}
