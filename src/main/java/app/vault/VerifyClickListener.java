/*
 * One click listener serving two targets, chosen by type. For 0 the target is a
 * VerifyPasscodeFragment whose enteredPasscode is checked; for any other value it is a
 * GalleryMgtActivity, which opens SubscriptionActivity. The check tries the stored app_pin first,
 * then fake_app_pin if velroLioEnabled is on, and otherwise treats the entry as wrong.
 */
package app.vault;

import android.content.Intent;
import android.view.View;

import com.bravelor.app.home.GalleryMgtActivity;
import com.bravelor.app.home.SubscriptionActivity;

import app.gallery.PrefsHelper;

import java.util.Objects;

public final class VerifyClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Cast in onClick according to type, so the two must agree, or the cast throws a
     * ClassCastException.
     */
    public final Object target;

    public VerifyClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: check the entered passcode; otherwise open the subscription screen
        switch (this.type) {
            case 0:
                VerifyPasscodeFragment verifyPasscodeFragment = (VerifyPasscodeFragment) this.target;
                VerifyPasscodeFragment.Companion companion = VerifyPasscodeFragment.Companion;
                String entered = verifyPasscodeFragment.enteredPasscode;
                String savedPin = PrefsHelper.getString(verifyPasscodeFragment.requireContext(), "app_pin");
                String fakePin = PrefsHelper.getString(verifyPasscodeFragment.requireContext(), "fake_app_pin");
                // The real passcode is checked first, so if both keys hold the same value the fake
                // path is not taken.
                if (savedPin.equals(entered)) {
                    verifyPasscodeFragment.onPasscodeCorrect();
                    return;
                } else if (PrefsHelper.getBoolean(verifyPasscodeFragment.requireContext(), "velroLioEnabled") && Objects.equals(entered, fakePin)) {
                    verifyPasscodeFragment.onFakePasscode();
                    return;
                } else {
                    // On a wrong entry, the view's text is kept in otpValue, which
                    // BreakInPhotoCallback stores with the photo, before the view is cleared.
                    String otp = verifyPasscodeFragment.getBinding().otpView.getOtp();
                    Objects.requireNonNull(otp);
                    verifyPasscodeFragment.otpValue = otp;
                    verifyPasscodeFragment.getBinding().otpView.setOTP("");
                    verifyPasscodeFragment.onPasscodeWrong();
                    return;
                }
            default:
                GalleryMgtActivity galleryMgtActivity = (GalleryMgtActivity) this.target;
                int state = GalleryMgtActivity.state;
                galleryMgtActivity.startActivity(new Intent(galleryMgtActivity, (Class<?>) SubscriptionActivity.class));
                return;
        }
    }
}
