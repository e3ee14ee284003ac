/*
 * Links the passcode entry view to the verify fragment. On completion, the typed code is stored in
 * enteredPasscode for VerifyClickListener to check. On each interaction, the error view is hidden
 * while fewer than four digits are present, and the progress view is hidden.
 */
package app.vault;

import android.util.Log;

import java.util.Objects;
import android.view.View;

public final class OtpInputCallback implements otp.OtpListener {
    public final VerifyPasscodeFragment fragment;

    public OtpInputCallback(VerifyPasscodeFragment verifyPasscodeFragment) {
        this.fragment = verifyPasscodeFragment;
    }

    @Override // otp.OtpListener
    public final void onOtpComplete(String otp) {
        // The error view is made visible on every completed entry.
        this.fragment.getBinding().otpErrorView.setVisibility(View.VISIBLE);
        VerifyPasscodeFragment verifyPasscodeFragment = this.fragment;
        Objects.requireNonNull(verifyPasscodeFragment);
        verifyPasscodeFragment.enteredPasscode = otp;
    }

    @Override // otp.OtpListener
    public final void onInteraction() {
        Log.e("inte", "asda");
        if (this.fragment.getBinding().otpView.getOtp() != null) {
            String otp = this.fragment.getBinding().otpView.getOtp();
            Objects.requireNonNull(otp);
            // Below four digits the error view is hidden, so deleting from 4 digits to 3 clears
            // it.
            if (otp.length() < 4) {
                this.fragment.getBinding().otpErrorView.setVisibility(View.GONE);
            }
        }
        this.fragment.getBinding().progressView.setVisibility(View.INVISIBLE);
    }
}
