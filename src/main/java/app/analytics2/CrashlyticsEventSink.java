/*
 * Acts in two roles depending on target. As an event sink, it forwards events into an
 * AnalyticsBridge; as an activity-result callback, it handles a camera capture returned to
 * DashboardActivity.
 */
package app.analytics2;

import app.home.callbacks.ManageCameraImageCoroutine;

import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

public final class CrashlyticsEventSink
        implements z8.b_2, androidx.activity.result.ActivityResultCallback {
    public final Object target;

    @Override
    public final void a(z8.a_2 event) {
        AnalyticsBridge bridge = (AnalyticsBridge) this.target;
        synchronized (bridge) {
            // Keep events while only the placeholder sink is installed
            if (bridge.eventSink instanceof z8.c_2) {
                bridge.pendingEvents.add(event);
            }
            bridge.eventSink.a(event);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        DashboardActivity activity = (DashboardActivity) this.target;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        int requestCode = DashboardActivity.defaultRequestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == -1) {
            // The progress indicator shown here is dismissed on the failure branch below. On
            // success, the item is added to mediaList first and then handed to
            // ManageCameraImageCoroutine through p8.a_2.e with GlobalScope.
            activity.showProgress();
            MediaData imageItem = activity.getCamHelper().getCapturedImage(activity);
            if (imageItem != null) {
                activity.mediaList.add(imageItem);
                p8.a_2.e(GlobalScope.INSTANCE, null, new ManageCameraImageCoroutine(imageItem, activity, null), 3);
            } else {
                activity.dismissProgress();
                activity.showToast("Error creating image");
            }
        }
    }

    public CrashlyticsEventSink(Object obj) {
        this.target = obj;
    }
}
