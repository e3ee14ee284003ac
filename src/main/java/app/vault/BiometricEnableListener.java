/*
 * Dialog button handler for the PIN setup flow: on click it stores the "bioEnabled" preference as
 * true in the fragment's context. It then advances the fragment to its next step, so the flag is
 * already written when that step begins.
 */
package app.vault;

import android.content.DialogInterface;

import app.gallery.PrefsHelper;
import checks.Preconditions;

public final class BiometricEnableListener implements DialogInterface.OnClickListener {
    public final PinSetupFragment fragment;

    public BiometricEnableListener(PinSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PinSetupFragment fragment = this.fragment;
        PinSetupFragment.PinSetupConstants patternSetupConstants = PinSetupFragment.CONSTANTS;
        Preconditions.checkNotNullParameter(fragment, "this$0");
        PrefsHelper.putBoolean(fragment.requireContext(), "bioEnabled", true);
        fragment.goToNextStep();
    }
}
