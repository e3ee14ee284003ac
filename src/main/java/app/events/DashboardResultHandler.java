/*
 * Bundles three callbacks that share one untyped target field, each casting it to the type it
 * needs. As an index listener, it switches a gallery screen to view mode 2 and shows the given
 * position. As an activity result callback, it collects the files a user picked and starts
 * importing them on the dashboard. As a store function, it clears the dropped-event log and stamps
 * the last metrics upload time. A method runs without a ClassCastException only when target has
 * the type that method expects.
 */
package app.events;

import android.content.ClipData;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.gallery.OnIndexChangedListener;
import app.home.callbacks.ImportDocFilesCoroutine;
import app.launcher.Launcher;
import app.scope.AppScope;

import com.bravelor.app.Test.GalleryActivity;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class DashboardResultHandler implements EventStore.Function, OnIndexChangedListener, ActivityResultCallback {

    @Override
    public final void onIndexChanged(int position){
        GalleryActivity activity= (GalleryActivity) dashboard;
        final int defaultValue= GalleryActivity.defaultValue;
        activity.viewMode = 2;
        activity.showPosition(position);
    }

    @Override
    public final void onActivityResult(Object o){
        DashboardActivity activity= (DashboardActivity) dashboard;
        ActivityResult result= (ActivityResult)o;

        final int defaultValue= DashboardActivity.defaultValue;

        // Only RESULT_OK (-1) proceeds; a single pick is read from the intent's data and a
        // multi-pick from its ClipData.
        if(result.getResultCode() == -1) {
            ArrayList filesPicklist= (ArrayList)(new ArrayList());
            Intent intent = result.getData();

            Objects.requireNonNull(intent);
            ClipData clipData= intent.getClipData();

            if(clipData == null) {
                intent= result.getData();
                Objects.requireNonNull(intent);

                Uri fileUri= intent.getData();

                // A RESULT_OK result carrying neither ClipData nor a data URI throws
                // NullPointerException.
                Objects.requireNonNull(fileUri);
                filesPicklist.add(fileUri);
            } else {
                int itemCount= clipData.getItemCount();

                for(int i= 0; i < itemCount; ++i) {
                    ClipData.Item fileItem= clipData.getItemAt(i);
                    Uri uri= fileItem.getUri();
                    filesPicklist.add(uri);
                }
            }

            // An empty ClipData leaves the list empty, so no progress is shown and nothing is
            // imported.
            if(filesPicklist.size() > 0) {
                activity.showProgress();

                ImportDocFilesCoroutine importDocFilesCoroutine= new ImportDocFilesCoroutine(filesPicklist, activity, null);
                Launcher.launch(AppScope.INSTANCE, null, importDocFilesCoroutine, 3);
            }
        }
    }

    @Override
    public final Object apply(Object o){
        EventStore store= (EventStore) dashboard;

        SQLiteDatabase db= (SQLiteDatabase)o;

        // Deletes every dropped-event row, then records the store clock's current time as the last
        // metrics upload; the time is concatenated into the SQL rather than bound.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        // Returns null because the function runs only for its side effects.
        return null;
    }

    public final Object dashboard;

    public DashboardResultHandler(Object dashboard){
        this.dashboard= dashboard;
    }
}
