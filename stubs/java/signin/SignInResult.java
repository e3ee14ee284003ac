// Stand-in for Play services' SignInResponse parcel (the app has no Google sign-in).
package signin;

import android.os.Bundle;

import signin.internal.BundleParcel;

public final class SignInResult extends BundleParcel {
    public static final Creator<SignInResult> CREATOR = creator(SignInResult::new, SignInResult[]::new);

    public SignInResult(Bundle values) {
        super(values);
    }
}
