/*
 * Serves as a shared callback whose behaviour depends on the object it wraps. As a
 * deferred-connector listener, it registers an AnalyticsListener with the arriving connector and
 * switches an AnalyticsBridge over to new sinks. As an activity-result callback, it uses type to
 * choose between the fake-album cover flow and the splash-screen flow. The target must match the
 * path taken, since each path casts it to a fixed class.
 */
package app.analytics2;

import android.content.Intent;
import android.util.Log;

import app.gallery.ImageUtils;
import com.bravelor.app.velrolio.CreateFakeAlbumActivity;
import com.bravelor.app.home.DashboardActivity;
import com.bravelor.app.splashnSecurity.SplashActivity;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import p5.h_2;

import app.media2.lr0;

import q5.i0_2;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class AnalyticsConnectorCallback
        implements q9.a_2.a_3, androidx.activity.result.ActivityResultCallback {
    /**
     * Chooses the onActivityResult branch: 1 means target is a CreateFakeAlbumActivity, and any
     * other value means a SplashActivity; a() ignores it.
     */
    public final int type;
    public final Object target;

    @Override
    public final void a(q9.b_2 provider) {
        AnalyticsBridge bridge = (AnalyticsBridge) this.target;
        java.util.Objects.requireNonNull(bridge);
        lr0 logger = lr0.x;
        logger.b("AnalyticsConnector now available.");
        t8.a_2 connector = (t8.a_2) provider.get();
        i0_2 eventLogger = new i0_2(connector, 1);
        AnalyticsListener analyticsListener = new AnalyticsListener();
        // Tries the "clx" origin first; a null result means registration did not succeed, so the
        // fallback below tries the "crash" origin.
        t8.a_2.a_3 connectorHandle = connector.b("clx", analyticsListener);
        if (connectorHandle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            connectorHandle = connector.b("crash", analyticsListener);
            if (connectorHandle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // With neither origin registered, the bridge keeps its initial sink and handler, and
        // events go on collecting in pendingEvents.
        if (connectorHandle == null) {
            logger.e("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.b("Registered Firebase Analytics listener.");
        h_2 eventQueue = new h_2();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        y8.c_2 analyticsDeferredProxy = new y8.c_2(eventLogger);
        // Swapping under the bridge lock, which CrashlyticsEventSink.a also holds, stops an event
        // from being added after the replay but before the new sink is installed, so none are
        // lost.
        synchronized (bridge) {
            // Replay the events queued while the connector was unavailable
            Iterator<z8.a_2> it = bridge.pendingEvents.iterator();
            while (it.hasNext()) {
                eventQueue.a(it.next());
            }
            // Wires the listener's two routes: Crashlytics-origin messages reach the proxy around
            // eventLogger, and all others reach eventQueue.
            analyticsListener.analyticsListener = eventQueue;
            analyticsListener.crashlyticsListener = analyticsDeferredProxy;
            bridge.eventSink = eventQueue;
            bridge.analyticsHandler = analyticsDeferredProxy;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        // 1: cover image picked for a fake album; otherwise: result returned to the splash screen
        switch (this.type) {
            case 1:
                com.bravelor.app.velrolio.CreateFakeAlbumActivity albumActivity = (com.bravelor.app.velrolio.CreateFakeAlbumActivity) this.target;
                androidx.activity.result.ActivityResult albumResult = (androidx.activity.result.ActivityResult) result;
                int albumRequestCode = com.bravelor.app.velrolio.CreateFakeAlbumActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(albumActivity, "this$0");
                Intrinsics.checkNotNullParameter(albumResult, "result");
                // -1 is Activity.RESULT_OK; a cancelled or failed pick leaves the album untouched.
                if (albumResult.getResultCode() == -1) {
                    Intent intent = albumResult.getData();
                    String path = ImageUtils.getPath(albumActivity, intent != null ? intent.getData() : null);
                    Intrinsics.checkNotNullExpressionValue(path, "getPathFromUri(this, result.data?.data)");
                    // The resolved file path of the picked image is stored in albumId and then
                    // drawn into the cover view.
                    albumActivity.albumId = path;
                    ImageUtils.showImage(albumActivity, path, albumActivity.getBinding().coverImage);
                    // It hides the placeholder once a cover is shown.
                    albumActivity.getBinding().coverPlaceholder.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                androidx.activity.result.ActivityResult splashResult = (androidx.activity.result.ActivityResult) result;
                int splashRequestCode = SplashActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intrinsics.checkNotNullParameter(splashResult, "result");
                // Only an OK result moves on to DashboardActivity and finishes the splash screen,
                // so Back does not return to it; otherwise the splash stays open.
                if (splashResult.getResultCode() == -1) {
                    splashActivity.startActivity(new Intent(splashActivity, DashboardActivity.class));
                    splashActivity.finish();
                    return;
                }
                return;
        }
    }

    public AnalyticsConnectorCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
