package app.vault;

/**
 * Ignores its argument and takes the same path as a correct passcode entry.
 */
public final class BiometricSuccessHandler extends zb.j_2 implements yb.l_2 {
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
        return pb.l_2.a;
    }
}
