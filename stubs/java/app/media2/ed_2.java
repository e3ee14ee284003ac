// Stand-in for Google Mobile Ads' parcel helper: c = write a Parcelable (or its absence), a(parcel, creator) = read
// one back; a = the class loader used for bundles.
package app.media2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ed_2 {
    public static final ClassLoader a = ed_2.class.getClassLoader();

    private ed_2() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
