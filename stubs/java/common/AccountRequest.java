// Stand-in for the Play services sign-in parcel of an account request (the app has no Google sign-in).
package common;

import android.os.Bundle;

import signin.internal.BundleParcel;

public final class AccountRequest extends BundleParcel {
    public static final Creator<AccountRequest> CREATOR = creator(AccountRequest::new, AccountRequest[]::new);

    public AccountRequest(Bundle values) {
        super(values);
    }
}
