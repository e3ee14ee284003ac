package b5;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;

import app.velrolio.helpers.ManageCameraImageCoroutine;
import kotlinx.coroutines.GlobalScope;

/**
 * Result of the decoy album's photo capture (an app lambda R8 placed under this name): a taken
 * photo is stored by ManageCameraImageCoroutine.
 */
public final class q_2 implements ActivityResultCallback {
    public final FakeAlbumDetailsActivity activity;

    public q_2(FakeAlbumDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // -1 is Activity.RESULT_OK; a cancelled capture stores nothing.
        if (((ActivityResult) result).getResultCode() == -1) {
            p8.a_2.e(GlobalScope.INSTANCE, null, new ManageCameraImageCoroutine(activity.getCamHelper().a(), activity, null), 3);
        }
    }
}
