/*
 * Code-entry callback for pattern setup, used while the code view rather than the pattern view is
 * active. The first complete code is kept in firstOtp, and the view is cleared for confirmation. A
 * second code equal to it is hashed and stored as "fake_app_pin", with "fake_security_mode" set to
 * pin mode, and the activity finishes with result -1. A differing code clears the saved entry and
 * restarts.
 */
package app.vault;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import app.gallery.PrefsHelper;
import checks.Preconditions;
import com.google.android.material.snackbar.Snackbar;
import com.bravelor.app.R;
import otp.OtpListener;
import com.bravelor.app.util.DelayedResetTask;

public final class PatternOtpListener implements OtpListener {
    public final PatternSetupFragment fragment;

    public PatternOtpListener(PatternSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInteraction() {
    }

    @Override
    public final void onOtpComplete(String otp) {
        Preconditions.checkNotNullParameter(otp, "otp");
        PatternSetupFragment fragment = this.fragment;
        // While isToggleOn is set the pattern view is in use, so completed codes are ignored.
        if (!fragment.isToggleOn) {
            if (!fragment.isConfirming) {
                fragment.isConfirming = true;
                fragment.firstOtp = otp;
                fragment.refreshUi();
                Snackbar snackbar = Snackbar.make(fragment.getBinding().rootLayout, "Enter pass code to verify", Snackbar.LENGTH_SHORT);
                snackbar.setBackgroundTint(fragment.requireActivity().getColor(R.color.purple_500));
                snackbar.show();
                fragment.getBinding().otpView.setOTP("");
                fragment.getBinding().otpView.c();
                // After 2500 ms, DelayedTask with tag 0 clears the code view and resets the
                // pattern, giving the snackbar time to appear first.
                new Handler().postDelayed(new DelayedTask(fragment, 0), 2500);
            } else {
                String firstOtp = fragment.firstOtp;
                if (firstOtp != null) {
                    if (otp.equals(firstOtp)) {
                        Log.e("pin", "set");
                        PrefsHelper.putString(fragment.requireContext(), "fake_security_mode", "pin_mode");
                        // Only the result of StorageUtils.hashPattern is stored, not the entered
                        // code itself.
                        PrefsHelper.putString(fragment.requireContext(), "fake_app_pin", StorageUtils.hashPattern(otp.toCharArray()));
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.setResult(-1);
                        }
                        Activity activity2 = fragment.getActivity();
                        if (activity2 != null) {
                            activity2.finish();
                            return;
                        }
                        return;
                    }
                    // Back to the first pass. firstOtp becomes empty rather than null, so a later
                    // confirmation compares against it instead of throwing.
                    fragment.isConfirming = false;
                    fragment.firstOtp = "";
                    fragment.refreshUi();
                    Snackbar snackbar = Snackbar.make(fragment.getBinding().rootLayout, "Wrong, Please Set New Pin Again", Snackbar.LENGTH_SHORT);
                    snackbar.setBackgroundTint(fragment.requireActivity().getColor(R.color.purple_500));
                    snackbar.show();
                    fragment.getBinding().otpView.setOTP("");
                    new Handler().postDelayed(new DelayedResetTask(fragment, 1), 2500);
                    return;
                }
                // Reached only if firstOtp was never set, and it throws.
                Preconditions.throwUninitializedPropertyAccessException("otpString");
                throw null;
            }
        }
    }
}
