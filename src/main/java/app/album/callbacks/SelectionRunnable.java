/*
 * Runnable that, depending on kind, either starts importing selected gallery items into an album
 * or launches the dashboard's file picker. The target and payload are stored untyped and cast only
 * in run, so mismatched arguments fail when it runs, not when it is built.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import app.base.BaseActivity;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;
import kotlinx.coroutines.GlobalScope;

/**
 * kind 0 needs an AlbumDetailsActivity and an ArrayList payload. Any other kind needs a
 * DashboardActivity and an ObjectRef payload.
 */
public final class SelectionRunnable implements Runnable {
    public final int kind;
    public final BaseActivity target;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AlbumDetailsActivity activity = (AlbumDetailsActivity) this.target;
                ArrayList selection = (ArrayList) this.payload;
                // The progress indicator is shown before the selection goes to
                // ImportMediaCoroutine through p8.a_2.e, and nothing here hides it again.
                activity.showProgress();
                p8.a_2.e(GlobalScope.INSTANCE, null, new ImportMediaCoroutine(activity, selection, null), 3);
                return;
            }
            default: {
                DashboardActivity activity = (DashboardActivity) this.target;
                kotlin.jvm.internal.Ref.ObjectRef chooseFile = (kotlin.jvm.internal.Ref.ObjectRef) this.payload;
                // The payload's element is what reaches the picker launcher.
                activity.pickerLauncher.launch((android.content.Intent) chooseFile.element);
                return;
            }
        }
    }

    /**
     * The payload comes before the kind in the argument order, unlike the other kind-switched
     * callbacks in this package.
     */
    public SelectionRunnable(BaseActivity baseActivity, Object obj, int i) {
        this.kind = i;
        this.target = baseActivity;
        this.payload = obj;
    }
}
