/*
 * Click handler whose tag selects the target: tag 0 drives the PinSetupFragment action button, and
 * any other tag sends a back press to a SubscriptionActivity. For the PIN, the first press saves
 * the entered code as firstPin and switches the screen to confirmation. The second press stores
 * the hash of firstPin under "app_pin", sets "security_mode" to pin mode, and finishes through the
 * fragment. A target of the wrong type for its tag fails with ClassCastException.
 */
package app.vault;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.g1_2;

import app.gallery.PrefsHelper;
import checks.Preconditions;
import com.google.android.material.snackbar.Snackbar;
import com.bravelor.app.R;
import com.bravelor.app.home.SubscriptionActivity;

public final class SetupButtonClickListener implements View.OnClickListener {
    public final int tag;
    public final Object target;

    public SetupButtonClickListener(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.tag) {
            case 0:
                PinSetupFragment fragment = (PinSetupFragment) this.target;
                PinSetupFragment.PinSetupConstants patternSetupConstants = PinSetupFragment.CONSTANTS;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                if (!fragment.confirming) {
                    String otp = fragment.getBinding().otpView.getOtp();
                    // A null code leaves the state unchanged and the press does nothing.
                    if (otp != null) {
                        fragment.confirming = true;
                        fragment.firstPin = otp;
                        fragment.refreshUi();
                        Snackbar snackbar = Snackbar.make(fragment.getBinding().rootLayout, "Enter pass code to verify", Snackbar.LENGTH_SHORT);
                        snackbar.setBackgroundTint(fragment.requireActivity().getColor(R.color.purple_500));
                        snackbar.show();
                        fragment.getBinding().otpView.setOTP("");
                        fragment.getBinding().otpView.c();
                        // Delayed by 2500 ms so the confirm prompt shows before the task runs.
                        new Handler().postDelayed(new g1_2(fragment, 3), 2500);
                        fragment.getBinding().titleText.setText(fragment.getString(R.string.confirm_passcode));
                        fragment.getBinding().actionButton.setText(fragment.getString(R.string.confirm_passcode));
                        return;
                    }
                    return;
                }
                // The second press stores firstPin, not the current entry. PinOtpListener enables
                // the button during confirmation only when the re-entered code equals firstPin.
                String firstPin = fragment.firstPin;
                if (firstPin != null) {
                    PrefsHelper.putString(fragment.requireContext(), "security_mode", "pin_mode");
                    // Unlike PatternOtpListener, which writes the "fake_" keys, this writes the
                    // "security_mode" and "app_pin" keys.
                    PrefsHelper.putString(fragment.requireContext(), "app_pin", StorageUtils.hashPattern(firstPin.toCharArray()));
                    fragment.finishWithResult();
                    return;
                }
                Preconditions.throwUninitializedPropertyAccessException("otpString");
                throw null;
            default:
                SubscriptionActivity activity = (SubscriptionActivity) this.target;
                int i = SubscriptionActivity.defaultRequestCode;
                Preconditions.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
        }
    }
}
