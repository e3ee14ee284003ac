/*
 * Routes an activity result to one of three screens, chosen by the kind given at construction.
 * Kind 1 imports the files a user picked into an album detail screen. Kind 2 reloads albums on an
 * album organising screen. Any other kind marks the edit album screen's own result as OK and
 * starts image selection. Each branch casts target to the screen type its kind expects, so kind
 * and target must match or the cast throws ClassCastException. Work runs only on a RESULT_OK
 * result, and background tasks start through Launcher in the app-wide scope.
 */
package app.events;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.album.callbacks.ImportDocFilesCoroutine;
import app.album.callbacks.LoadAlbumsCoroutine;
import app.home.callbacks.SelectImageCoroutine;
import app.launcher.Launcher;
import app.scope.AppScope;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.home.EditAlbumActivity;
import com.bravelor.app.home.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult; 1 and 2 have their own cases, and every other value
     * falls to the edit album branch.
     */
    public final int kind;
    /**
     * Screen the result is delivered to; its runtime type must match kind.
     */
    public final Object target;

    @Override
    public final void onActivityResult(Object o){
        switch(kind){
            case 1:{
                AlbumDetailsActivity activity = (AlbumDetailsActivity) target;
                ActivityResult result = (ActivityResult) o;
                int i = AlbumDetailsActivity.init;
                // -1 is RESULT_OK; a cancelled or any other result leaves the screen unchanged.
                if (result.getResultCode() == -1) {
                    ArrayList<Uri> filesPickedList = new ArrayList();
                    Intent intent = result.getData();
                    Objects.requireNonNull(intent);
                    ClipData clipData = intent.getClipData();
                    // A single pick arrives as the intent's data URI and a multi-pick as ClipData;
                    // e.g. picking three files gives a ClipData with three items, and the single
                    // data URI is not read.
                    if (clipData == null) {
                        Intent intent2 = result.getData();
                        Objects.requireNonNull(intent2);
                        Uri data = intent2.getData();
                        // A RESULT_OK intent with neither ClipData nor a data URI throws
                        // NullPointerException here.
                        Objects.requireNonNull(data);
                        filesPickedList.add(data);
                    } else {
                        int n2 = clipData.getItemCount();
                        for (int i2 = 0; i2 < n2; i2++) {
                            ClipData.Item item = clipData.getItemAt(i2);
                            filesPickedList.add(item.getUri());
                        }
                    }
                    // The size check skips the progress indicator and the import when a ClipData
                    // held zero items.
                    if (filesPickedList.size() > 0) {
                        activity.showProgress();
                        Launcher.launch(AppScope.INSTANCE, null, new ImportDocFilesCoroutine(filesPickedList, activity, null), 3);
                    }
                }
            }
            break;
            case 2:{
                AlbumOrgActivity activity = (AlbumOrgActivity) target;
                ActivityResult result = (ActivityResult) o;
                int i = AlbumOrgActivity.DEFAULT_VALUE;
                if (result.getResultCode() == -1) {
                    Launcher.launch(AppScope.INSTANCE, null, new LoadAlbumsCoroutine(activity, null), 3);
                    // After the reload is launched, without waiting for it, a non-premium user is
                    // also sent to the subscription screen.
                    if (!activity.isPremium(activity)) {
                        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                    }
                }
            }
            break;
            default:{
                EditAlbumActivity activity = (EditAlbumActivity) target;
                ActivityResult result = (ActivityResult) o;
                int i = EditAlbumActivity.DEFAULT_FLAG;
                if (result.getResultCode() == -1) {
                    // Reports RESULT_OK to whoever launched this screen before image selection
                    // starts.
                    activity.setResult(-1);
                    Launcher.launch(AppScope.INSTANCE, null, new SelectImageCoroutine(activity, null), 3);
                }
            }
            break;
        }
    }

    public ActivityResultHandler(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }
}
