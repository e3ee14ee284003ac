/*
 * Dialog button handler in the PIN setup flow that advances the fragment to its next step without
 * writing any preference, unlike BiometricEnableListener, which first stores the biometric flag.
 */
package app.vault;

import android.content.DialogInterface;

import checks.Preconditions;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final PinSetupFragment fragment;

    public CancelClickListener(PinSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PinSetupFragment fragment = this.fragment;
        PinSetupFragment.PinSetupConstants patternSetupConstants = PinSetupFragment.CONSTANTS;
        Preconditions.checkNotNullParameter(fragment, "this$0");
        fragment.goToNextStep();
    }
}
