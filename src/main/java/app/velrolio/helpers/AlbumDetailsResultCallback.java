/*
 * Activity result callback that reinitialises the album details activity whenever a launched
 * activity returns; the result is cast but its contents are not read.
 */
package app.velrolio.helpers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;

import checks.Preconditions;

public final class AlbumDetailsResultCallback implements ActivityResultCallback {
    public final FakeAlbumDetailsActivity activity;

    public AlbumDetailsResultCallback(FakeAlbumDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        FakeAlbumDetailsActivity activity = this.activity;
        ActivityResult actResult = (ActivityResult) result;
        int requestCode = FakeAlbumDetailsActivity.defaultRequestCode;
        Preconditions.checkNotNullParameter(activity, "this$0");
        // Runs for every result, cancelled ones included, since no result code is checked.
        activity.initialise();

    }
}
