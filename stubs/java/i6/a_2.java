// Stand-in for Play services' AbstractSafeParcelable: a Parcelable written field by field (androidx.biometric.u_2).
package i6;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
