// Stand-in base for the Play services sign-in parcels (the app has no Google sign-in): each carries its values as a
// Bundle; creator makes the Parcelable.Creator of a kind.
package signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;
import java.util.function.IntFunction;

public abstract class BundleParcel implements Parcelable {
    public final Bundle values;

    protected BundleParcel(Bundle values) {
        this.values = values;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
    }

    protected static <T extends BundleParcel> Creator<T> creator(Function<Bundle, T> make, IntFunction<T[]> array) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                return make.apply(parcel.readBundle(BundleParcel.class.getClassLoader()));
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }
}
