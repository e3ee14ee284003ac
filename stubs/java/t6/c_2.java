// Stand-in for Play services' internal parcel helper: c = write an interface's binder (or null).
package t6;

import android.os.IInterface;
import android.os.Parcel;

public final class c_2 {
    private c_2() {
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
