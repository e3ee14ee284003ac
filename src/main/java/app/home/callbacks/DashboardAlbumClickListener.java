/*
 * Click listener bound to one album entry on the dashboard, holding that album's id, name, path
 * and URL as captured when the listener was built. A click shows the dashboard's progress
 * indicator. It then passes a new SharedAlbumCoroutine with the dashboard and those four values to
 * p8.a_2.e together with GlobalScope. The clicked view itself is not used.
 */
package app.home.callbacks;

import android.view.View;

import com.bravelor.app.home.DashboardActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

public final class DashboardAlbumClickListener implements View.OnClickListener {
    public final DashboardActivity dashboard;
    public final String albumId;
    public final String albumName;
    public final String albumPath;
    public final String albumUrl;

    public DashboardAlbumClickListener(DashboardActivity dashboard,
                                       String albumId,
                                       String albumName,
                                       String albumPath,
                                       String albumUrl) {
        this.dashboard = dashboard;
        this.albumId = albumId;
        this.albumName = albumName;
        this.albumPath = albumPath;
        this.albumUrl = albumUrl;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity this$0 = this.dashboard;
        String text = this.albumId;
        String text2 = this.albumName;
        String text3 = this.albumPath;
        String albumUrl = this.albumUrl;
        int i = DashboardActivity.defaultValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The values come from the fields, not from the clicked view, so this listener always acts
        // on the album it was created for.
        this$0.showProgress();
        p8.a_2.e(GlobalScope.INSTANCE, null, new SharedAlbumCoroutine(this$0, text, text2, text3, albumUrl, null), 3);
    }
}
