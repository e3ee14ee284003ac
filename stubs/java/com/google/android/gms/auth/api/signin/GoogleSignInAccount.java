// Stand-in for Play services' GoogleSignInAccount parcel (the app has no Google sign-in).
package com.google.android.gms.auth.api.signin;

import android.os.Bundle;

import signin.internal.BundleParcel;

public final class GoogleSignInAccount extends BundleParcel {
    public static final Creator<GoogleSignInAccount> CREATOR = creator(GoogleSignInAccount::new, GoogleSignInAccount[]::new);

    public GoogleSignInAccount(Bundle values) {
        super(values);
    }
}
