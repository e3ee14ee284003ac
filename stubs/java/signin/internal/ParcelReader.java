// Stand-in for Play services' parcel helper: readParcelable = read a Parcelable written with a presence flag, as
// Google Mobile Ads' helper (app.media2.ed_2) does.
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    private ParcelReader() {
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return app.media2.ed_2.a(parcel, creator);
    }
}
