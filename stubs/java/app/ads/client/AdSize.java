// Stand-in for Google Mobile Ads' AdSize as an ad request carries it: width and height in dp.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSize implements Parcelable {
    public static final Creator<AdSize> CREATOR = new Creator<AdSize>() {
        @Override
        public AdSize createFromParcel(Parcel parcel) {
            return new AdSize(parcel.readInt(), parcel.readInt());
        }

        @Override
        public AdSize[] newArray(int size) {
            return new AdSize[size];
        }
    };

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(width);
        parcel.writeInt(height);
    }
}
