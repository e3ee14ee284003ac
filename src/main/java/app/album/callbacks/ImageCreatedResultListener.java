/*
 * Handles the camera result for AlbumDetailsActivity. On RESULT_OK it fetches the captured image
 * from the capture helper, appends it to mediaList and hands it to ManageCameraImageCoroutine. If
 * no image was produced, it hides the progress indicator and shows an error toast.
 */
package app.album.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.MediaData;
import kotlinx.coroutines.GlobalScope;

public final class ImageCreatedResultListener implements ActivityResultCallback {
    public final AlbumDetailsActivity activity;

    public ImageCreatedResultListener(AlbumDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == -1) {
            albumDetailsActivity.showProgress();
            MediaData data = albumDetailsActivity.getCaptureHelper().getCapturedImage(albumDetailsActivity);
            if (data != null) {
                // The item is added to mediaList before the coroutine is created, and the progress
                // indicator stays visible on this path.
                albumDetailsActivity.mediaList.add(data);
                p8.a_2.e(GlobalScope.INSTANCE, null, new ManageCameraImageCoroutine(data, albumDetailsActivity, null), 3);
            } else {
                albumDetailsActivity.hideProgress();
                String string = albumDetailsActivity.getString(R.string.error_creating_image);
                albumDetailsActivity.showToast(string);
            }
        }
    }
}
