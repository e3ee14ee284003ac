/*
 * One-argument callback for the dashboard. Given an album, it opens the album details activity
 * with the album attached under the "Data" extra, launching through createAlbumLauncher so the
 * result goes to that launcher's callback.
 */
package app.velrolio.helpers;

import android.content.Intent;

import com.bravelor.app.data.beans.FakeAlbumData;
import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;
import com.bravelor.app.velrolio.FakeDashboardActivity;

import kotlin.Unit;
import checks.Preconditions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenAlbumDetailsFunction extends Lambda implements Function1 {
    public final FakeDashboardActivity activity;

    public OpenAlbumDetailsFunction(FakeDashboardActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        // The item must be an album data object; any other type throws ClassCastException.
        FakeAlbumData data = (FakeAlbumData) item;
        Preconditions.checkNotNullParameter(data, "it");

        int requestCode = FakeDashboardActivity.defaultRequestCode;

        Intent intent = new Intent(activity, FakeAlbumDetailsActivity.class);
        intent.putExtra("Data", data);
        activity.createAlbumLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
