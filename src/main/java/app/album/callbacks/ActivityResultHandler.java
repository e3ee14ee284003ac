/*
 * Activity-result callback shared by two screens and selected by kind. Kind 0 handles a video
 * capture result for AlbumDetailsActivity, and any other kind takes the edited album data returned
 * to EditAlbumActivity. Both branches do nothing unless the result code is -1, which is
 * Activity.RESULT_OK, so cancelled results are ignored.
 */
package app.album.callbacks;

import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import app.base.BaseActivity;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.EditAlbumActivity;

import java.util.Objects;
import kotlinx.coroutines.GlobalScope;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final BaseActivity target;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                AlbumDetailsActivity activity = (AlbumDetailsActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    // The progress indicator is shown before the captured video is looked up. If
                    // the lookup returns null, the indicator is hidden again and a toast reports
                    // the failure. Otherwise VideoCaptureCoroutine is handed to p8.a_2.e and the
                    // indicator stays up.
                    activity.showProgress();
                    if (activity.getCaptureHelper().getCapturedVideo(activity) != null) {
                        p8.a_2.e(GlobalScope.INSTANCE, null, new VideoCaptureCoroutine(activity, null), 3);
                    } else {
                        activity.hideProgress();
                        activity.showToast("Error creating stream");
                    }
                }
                return;
            }
            default: {
                EditAlbumActivity activity = (EditAlbumActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // A RESULT_OK result needs both the returned Intent and its "Data" extra, and
                    // a missing one throws NullPointerException here before any field changes.
                    Objects.requireNonNull(data);
                    Parcelable parcelableExtra = data.getParcelableExtra("Data");
                    Objects.requireNonNull(parcelableExtra);
                    // The extra must be an AlbumData parcelable, and bindAlbumData runs only after
                    // the field is replaced, so the screen shows the returned album.
                    activity.albumData = (AlbumData) parcelableExtra;
                    activity.bindAlbumData();
                }
                return;
            }
        }
    }

    public ActivityResultHandler(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }
}
