// Stand-in for Play services' Status parcel, as the sign-in callbacks read it (the app has no Google sign-in).
package com.google.android.gms.common.api;

import android.os.Bundle;

import signin.internal.BundleParcel;

public final class Status extends BundleParcel {
    public static final Creator<Status> CREATOR = creator(Status::new, Status[]::new);

    public Status(Bundle values) {
        super(values);
    }
}
