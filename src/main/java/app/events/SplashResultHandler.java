/*
 * Combines an analytics forwarder, activity result callbacks for two screens and a store function,
 * all sharing one untyped target. onEvent passes each bundle on to the bridge's analytics handler.
 * onActivityResult uses kind 2 for a dashboard camera capture and every other kind for the splash
 * screen's authentication result. apply ignores kind and records each row of a grouped count
 * cursor as events dropped for being too old, which is how EventDeleter uses it before it deletes.
 */
package app.events;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.analytics.EventReceiver;
import app.analytics2.AnalyticsBridge;
import app.home.callbacks.ProcessVideoCaptureJob;
import app.launcher.Launcher;
import app.metrics.LogEventDropped;
import app.scope.AppScope;

import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.velrolio.FakeDashboardActivity;
import com.bravelor.app.home.DashboardActivity;
import com.bravelor.app.home.SubscriptionActivity;
import com.bravelor.app.splashnSecurity.SplashActivity;

public final class SplashResultHandler implements EventStore.Function, EventReceiver, ActivityResultCallback {

    @Override
    public final void onEvent(Bundle bundle) {
        ((AnalyticsBridge) this.target).analyticsHandler.onEvent(bundle);
    }

    @Override
    public final void onActivityResult(Object o) {
        DashboardActivity activity;
        ActivityResult result;
        // Only kind 2 has its own case; 0 and every other value reach the splash branch.
        switch(kind){
            default:{
                SplashActivity activity1= (SplashActivity) target;
                ActivityResult result1= (ActivityResult)o;

                int defaultValue= SplashActivity.defaultValue;

                int resCode= result1.getResultCode();

                // RESULT_OK sends a non-premium user to the subscription screen, with Data set to
                // true, and a premium user to the dashboard; the splash screen then finishes, so
                // back does not return to it.
                if(resCode == -1) {
                    activity1.getIntent().hasExtra("Data");

                    Intent destIntent;
                    if(!activity1.isPremium(activity1)) {
                        destIntent= new Intent(activity1, SubscriptionActivity.class);
                        destIntent.putExtra("Data", true);
                    } else {
                        destIntent= new Intent(activity1, DashboardActivity.class);
                    }

                    activity1.startActivity(destIntent);
                    activity1.finish();
                } else if(resCode == 0) {
                    Intent data = result1.getData();
                    boolean showSubscription= (data != null && data.hasExtra("Data"));
                    activity1.onAuthCancelled(showSubscription);
                } else if(resCode == 1){
                    activity1.startActivity(new Intent(activity1, FakeDashboardActivity.class));
                    activity1.finish();
                }
                break;
            }
            case 2:{
                activity= (DashboardActivity) target;
                result= (ActivityResult)o;

                int defaultValue=  DashboardActivity.defaultValue;

                if(result.getResultCode() == -1) {
                    // Progress shows before the captured media is looked up; a null result
                    // dismisses it and shows an error toast, while a found capture goes to
                    // ProcessVideoCaptureJob in the app scope.
                    activity.showProgress();
                    MediaData data= activity.getCamHelper().getCapturedMedia(activity);
                    if(data != null) {
                        ProcessVideoCaptureJob job= new ProcessVideoCaptureJob(data, activity, null);
                        Launcher.launch(AppScope.INSTANCE, null, job, 3);
                    } else {
                        activity.dismissProgress();
                        activity.showToast("Error creating stream");
                    }
                }
                break;
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        EventStore eventStore= (EventStore) target;
        Cursor cursor= (Cursor)o;

        while(cursor.moveToNext()) {
            // Column 0 holds the count and column 1 the transport name, matching EventDeleter's
            // grouped query; every row is recorded with the reason MESSAGE_TOO_OLD.
            int oldCount= cursor.getInt(0);
            String backendName= cursor.getString(1);
            LogEventDropped.Reason reason= LogEventDropped.Reason.MESSAGE_TOO_OLD;
            eventStore.recordDropped(oldCount, reason, backendName);
        }
        return null;
    }

    /**
     * Used only by onActivityResult; onEvent and apply ignore it.
     */
    public final int kind;
    public final Object target;

    public SplashResultHandler(Object target, int kind) {
        this.kind= kind;
        this.target = target;
    }
}
