/*
 * Click listener whose kind picks between skipping ahead in the first album tutorial and toggling
 * fake mode on the VelroLio settings screen.
 */
package app.album.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bravelor.app.albumDetail.AlbumTutorial1;
import app.base.BaseActivity;
import com.bravelor.app.velrolio.VelroLioSettingsActivity;
import app.gallery.PrefsHelper;
import com.bravelor.app.splashnSecurity.VerifyPasscodeActivity;

/**
 * kind 0 expects an AlbumTutorial1 target, any other kind a VelroLioSettingsActivity.
 */
public final class TutorialClickHandler implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AlbumTutorial1 tutorial = (AlbumTutorial1) this.target;
                Handler nextHandler = tutorial.nextHandler;
                // Removing the pending nextRunnable first stops the scheduled automatic advance
                // from calling openNext a second time.
                nextHandler.removeCallbacks(tutorial.nextRunnable);
                tutorial.openNext();
                return;
            }
            default: {
                VelroLioSettingsActivity activity = (VelroLioSettingsActivity) this.target;
                // When fake mode is already enabled it is switched off with no further checks;
                // switching it on depends on a stored fake security mode.
                if (activity.fakeModeEnabled) {
                    activity.setFakeMode(false);
                } else {
                    String securityMode = PrefsHelper.getString(activity, "fake_security_mode");
                    // A null or empty stored value counts as not set; any non-empty value enables
                    // fake mode straight away.
                    if (!(securityMode == null || securityMode.length() == 0)) {
                        activity.setFakeMode(true);
                    } else {
                        // No fake security mode stored yet: the passcode has to be verified first
                        activity.verifyLauncher.launch(new Intent(activity, VerifyPasscodeActivity.class));
                    }
                }
                return;
            }
        }
    }

    public TutorialClickHandler(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }
}
