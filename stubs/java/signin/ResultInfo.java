// Stand-in for Play services' sign-in AuthAccountResult parcel (the app has no Google sign-in).
package signin;

import android.os.Bundle;

import signin.internal.BundleParcel;

public final class ResultInfo extends BundleParcel {
    public static final Creator<ResultInfo> CREATOR = creator(ResultInfo::new, ResultInfo[]::new);

    public ResultInfo(Bundle values) {
        super(values);
    }
}
