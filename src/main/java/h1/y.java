package h1;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;

import app.velrolio.helpers.ProcessVideoCaptureCoroutine;
import kotlinx.coroutines.GlobalScope;

/**
 * Activity-result callback group (R8 merged the app's lambdas under this name). Kind 2 is the
 * decoy album's video capture: a recorded video is stored by ProcessVideoCaptureCoroutine.
 */
public final class y implements ActivityResultCallback {
    public final Object host;
    public final int kind;

    public y(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 2: {
                FakeAlbumDetailsActivity activity = (FakeAlbumDetailsActivity) host;
                // -1 is Activity.RESULT_OK; a cancelled recording stores nothing.
                if (((ActivityResult) result).getResultCode() == -1) {
                    activity.showProgress();
                    p8.a_2.e(GlobalScope.INSTANCE, null, new ProcessVideoCaptureCoroutine(activity.getCamHelper().a(), activity, null), 3);
                }
                return;
            }
            default:
                return;
        }
    }
}
