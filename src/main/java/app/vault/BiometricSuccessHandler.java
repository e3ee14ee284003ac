/*
 * One-argument callback that ignores its argument, calls onPasscodeCorrect on the held
 * VerifyPasscodeFragment and returns Unit, so it unlocks through the same path as a matching typed
 * passcode.
 */
package app.vault;

public final class BiometricSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VerifyPasscodeFragment fragment;

    public BiometricSuccessHandler(VerifyPasscodeFragment verifyPasscodeFragment) {
        super(1);
        this.fragment = verifyPasscodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VerifyPasscodeFragment verifyPasscodeFragment = this.fragment;
        VerifyPasscodeFragment.Companion companion = VerifyPasscodeFragment.Companion;
        verifyPasscodeFragment.onPasscodeCorrect();
        return kotlin.Unit.INSTANCE;
    }
}
