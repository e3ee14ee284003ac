/*
 * Confirm-dialog callbacks for the splash screen: exit finishes the activity, and continue calls
 * openNextScreen with false.
 */
package app.register;

import app.gallery.ConfirmCallback;

import com.bravelor.app.splashnSecurity.SplashActivity;

public final class SplashCallback implements ConfirmCallback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onExit() {
        this.activity.finish();
    }

    @Override
    public final void onContinue() {
        SplashActivity activity = this.activity;
        int companionMarker = SplashActivity.companionMarker;
        activity.openNextScreen(false);
    }
}
