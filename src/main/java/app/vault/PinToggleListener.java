/*
 * Switch handler in PIN setup that swaps between the pattern view and the code entry view. Either
 * way it hides the action button and resets the title to set-passcode. It also clears confirming,
 * so switching modes abandons a half-done confirmation. Checked sets pinEnabled and refreshes;
 * unchecked clears the code view and calls resetPinState.
 */
package app.vault;

import android.view.View;
import android.widget.CompoundButton;

import checks.Preconditions;
import com.bravelor.app.R;

public final class PinToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PinSetupFragment fragment;

    public PinToggleListener(PinSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PinSetupFragment fragment = this.fragment;
        PinSetupFragment.PinSetupConstants patternSetupConstants = PinSetupFragment.CONSTANTS;
        Preconditions.checkNotNullParameter(fragment, "this$0");
        fragment.confirming = false;
        if (z) {
            fragment.getBinding().patternView.setVisibility(View.VISIBLE);
            fragment.getBinding().otpView.setVisibility(View.GONE);
            fragment.getBinding().actionButton.setVisibility(View.GONE);
            fragment.getBinding().titleText.setText(fragment.getString(R.string.set_passcode));
            // pinEnabled makes PinOtpListener ignore completed codes during confirmation.
            fragment.pinEnabled = true;
            fragment.refreshUi();
            return;
        }
        fragment.pinEnabled = false;
        fragment.getBinding().patternView.setVisibility(View.GONE);
        fragment.getBinding().otpView.setVisibility(View.VISIBLE);
        fragment.getBinding().otpView.b();
        fragment.getBinding().actionButton.setVisibility(View.GONE);
        fragment.getBinding().titleText.setText(fragment.getString(R.string.set_passcode));
        fragment.resetPinState();
    }
}
