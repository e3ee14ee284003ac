/*
 * Sensor listener that opens a chosen app when the device is turned face down, judged from the
 * z-axis value of each event. A latch makes one flip launch only once: it is set when z drops
 * below -7 and cleared only when z comes back to -7 or above. The launch target comes from two
 * stored preferences, and the launch runs as a new task from the application context.
 */
package app.vault;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.gallery.PrefsHelper;
import com.bravelor.app.PSafeApp;

public final class FlipGestureListener implements SensorEventListener {
    public final PSafeApp app;
    /**
     * True while the device is still past the face-down threshold; prevents a launch on every
     * sensor event during a single flip.
     */
    private boolean faceDown;

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    public FlipGestureListener(PSafeApp pSafeApp) {
        this.app = pSafeApp;
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // The device has been turned face down
        if (sensorEvent != null && sensorEvent.values[2] >= -7.0f) {
            faceDown = false;
        }
        if (sensorEvent != null && sensorEvent.values[2] < -7.0f && !faceDown) {
            faceDown = true;
            PSafeApp app = this.app;
            String appFlipPkg = PrefsHelper.getString(app, "appFlipValue");
            String appFlipType = PrefsHelper.getString(app, "appFlipOpen");
            // No launch happens when the "appFlipOpen" preference is null or empty; the
            // "appFlipValue" preference itself is not checked here.
            if (!(appFlipType == null || appFlipType.length() == 0)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.MAIN");
                // The stored value is added as an intent category, not set as a package or
                // component.
                intent.addCategory(appFlipPkg);
                // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the
                // application rather than on an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no activity matches the intent, the exception is swallowed and the flip does
                // nothing.
                try {
                    app.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                }
            }
        }
    }
}
