/*
 * Code-entry callback for PinSetupFragment that only gates the action button and stores nothing
 * itself. While typing, the button is disabled whenever fewer than four characters are entered. On
 * completion the button is enabled for a first entry, or during confirmation only if the code
 * equals firstPin. A mismatch resets to the first pass and restores the set-passcode labels.
 */
package app.vault;

import android.os.Handler;

import androidx.appcompat.widget.f1_2;

import checks.Preconditions;
import com.google.android.material.snackbar.Snackbar;
import com.bravelor.app.R;
import otp.OtpListener;

public final class PinOtpListener implements OtpListener {
    public final PinSetupFragment fragment;

    public PinOtpListener(PinSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInteraction() {
        if (this.fragment.getBinding().otpView.getOtp() != null) {
            String otp = this.fragment.getBinding().otpView.getOtp();
            Preconditions.checkNotNull(otp);
            // Example: with "12" entered the button is disabled; at four or more characters its
            // state is left as it is.
            if (otp.length() < 4) {
                this.fragment.getBinding().actionButton.setEnabled(false);
            }
        }
    }

    @Override
    public final void onOtpComplete(String otp) {
        Preconditions.checkNotNullParameter(otp, "otp");
        PinSetupFragment fragment = this.fragment;
        if (!fragment.confirming) {
            fragment.getBinding().actionButton.setEnabled(true);
        } else if (!fragment.pinEnabled) {
            String firstPin = fragment.firstPin;
            if (firstPin != null) {
                if (otp.equals(firstPin)) {
                    fragment.getBinding().actionButton.setEnabled(true);
                    return;
                }
                fragment.getBinding().actionButton.setEnabled(false);
                fragment.confirming = false;
                fragment.firstPin = "";
                fragment.refreshUi();
                Snackbar snackbar = Snackbar.make(fragment.getBinding().rootLayout, "Wrong, Please Set New Pin Again", Snackbar.LENGTH_SHORT);
                snackbar.setBackgroundTint(fragment.requireActivity().getColor(R.color.purple_500));
                snackbar.show();
                fragment.getBinding().otpView.setOTP("");
                // Runs a task on the fragment after 2500 ms, giving the error snackbar time to
                // appear first.
                new Handler().postDelayed(new f1_2(fragment, 2), 2500);
                fragment.getBinding().titleText.setText(fragment.getString(R.string.set_passcode));
                fragment.getBinding().actionButton.setText(fragment.getString(R.string.set_passcode));
                // The button stays disabled after the labels are reset, so a new first code must
                // be completed before it can be pressed.
                fragment.getBinding().actionButton.setEnabled(false);
                return;
            }
            Preconditions.throwUninitializedPropertyAccessException("otpString");
            throw null;
        }
    }
}
