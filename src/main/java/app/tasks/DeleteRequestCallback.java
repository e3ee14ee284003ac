package app.tasks;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The user's answer to the system's request to delete an item from the device's gallery
 * (BaseActivity.deleteMediaItem/deleteUri). The system deletes it on -1 (RESULT_OK); nothing else
 * waits for the answer, so it is only logged.
 */
public final class DeleteRequestCallback implements ActivityResultCallback<ActivityResult> {
    public static final DeleteRequestCallback INSTANCE = new DeleteRequestCallback();

    private DeleteRequestCallback() {
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Log.d("DeleteRequest", result.getResultCode() == -1 ? "deleted" : "not deleted");
    }
}
