// Stand-in for Google Mobile Ads' IAdapterCreator stub: Z3 = asInterface, the adapter creator behind a binder.
package app.media2;

import android.os.IBinder;

public final class t00 {
    private t00() {
    }

    public static u00 Z3(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
