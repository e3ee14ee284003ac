package androidx.appcompat.widget;

import app.vault.PinSetupFragment;

/**
 * R8's group of the app's delayed lambdas, placed in this package by R8: kind 2 puts the focus back
 * on the passcode field of PinSetupFragment once the message after a wrong confirmation has shown.
 */
public final class f1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((PinSetupFragment) target).getBinding().otpView.b();
                return;
        }
    }
}
