// Stand-in for Google Mobile Ads' internal LiteSdkVersion parcel: the version numbers of the ads module.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class LiteSdkVersion implements Parcelable {
    public static final Creator<LiteSdkVersion> CREATOR = new Creator<LiteSdkVersion>() {
        @Override
        public LiteSdkVersion createFromParcel(Parcel parcel) {
            return new LiteSdkVersion(parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public LiteSdkVersion[] newArray(int size) {
            return new LiteSdkVersion[size];
        }
    };

    public final int major;
    public final int minor;
    public final String version;

    public LiteSdkVersion(int major, int minor, String version) {
        this.major = major;
        this.minor = minor;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(major);
        parcel.writeInt(minor);
        parcel.writeString(version);
    }
}
