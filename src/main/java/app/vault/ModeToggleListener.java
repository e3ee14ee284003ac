/*
 * Switch handler in pattern setup that swaps between the pattern view and the code entry view.
 * Either way it clears isConfirming, so a half-finished entry has to be started again. Checked
 * shows the pattern view and sets isToggleOn before refreshUi. Unchecked hides the pattern view,
 * clears the code view and resets the pattern.
 */
package app.vault;

import android.view.View;
import android.widget.CompoundButton;

import checks.Preconditions;

public final class ModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PatternSetupFragment fragment;

    public ModeToggleListener(PatternSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PatternSetupFragment fragment = this.fragment;
        PatternSetupFragment.PatternSetupConstants patternSetupConstants = PatternSetupFragment.CONSTANTS;
        Preconditions.checkNotNullParameter(fragment, "this$0");
        fragment.isConfirming = false;
        if (z) {
            fragment.getBinding().patternView.setVisibility(View.VISIBLE);
            fragment.getBinding().otpView.setVisibility(View.GONE);
            // PatternOtpListener reads isToggleOn and ignores completed codes while it is true.
            fragment.isToggleOn = true;
            fragment.refreshUi();
            return;
        }
        fragment.isToggleOn = false;
        fragment.getBinding().patternView.setVisibility(View.GONE);
        fragment.getBinding().otpView.setVisibility(View.VISIBLE);
        fragment.getBinding().otpView.b();
        fragment.resetPattern();
    }
}
