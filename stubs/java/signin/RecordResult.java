// Stand-in for Play services' sign-in RecordConsentResponse parcel (the app has no Google sign-in).
package signin;

import android.os.Bundle;

import signin.internal.BundleParcel;

public final class RecordResult extends BundleParcel {
    public static final Creator<RecordResult> CREATOR = creator(RecordResult::new, RecordResult[]::new);

    public RecordResult(Bundle values) {
        super(values);
    }
}
