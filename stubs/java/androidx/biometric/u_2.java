// Stand-in for Play services' SafeParcelWriter, under R8's name: an object is a header (its id and its length,
// written by r and filled in by u) followed by fields, each its number and value: m = string, k = long, l =
// Parcelable (or none), e = Bundle. SafeParcelReader reads them back.
package androidx.biometric;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class u_2 {
    private u_2() {
    }

    public static int r(Parcel parcel, int objectId) {
        parcel.writeInt(objectId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void u(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void m(Parcel parcel, int field, String value) {
        parcel.writeInt(field);
        parcel.writeString(value);
    }

    public static void k(Parcel parcel, int field, long value) {
        parcel.writeInt(field);
        parcel.writeLong(value);
    }

    public static void l(Parcel parcel, int field, Parcelable value, int flags) {
        parcel.writeInt(field);
        parcel.writeInt(value == null ? 0 : 1);
        if (value != null) {
            value.writeToParcel(parcel, flags);
        }
    }

    public static void e(Parcel parcel, int field, Bundle value) {
        parcel.writeInt(field);
        parcel.writeBundle(value);
    }
}
