// Stand-in for Google Mobile Ads' creator of AdRequestParcel: reads back what AdRequestParcel.writeToParcel wrote
// through androidx.biometric.u_2 (a header, then fields 1 to 8, each its number and value).
package app.ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel parcel) {
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        String[] strings = new String[9];
        long timestamp = 0;
        AdSize adSize = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            if (field == 2) {
                timestamp = parcel.readLong();
            } else if (field == 3) {
                adSize = parcel.readInt() == 0 ? null : AdSize.CREATOR.createFromParcel(parcel);
            } else if (field == 4) {
                extras = parcel.readBundle(AdRequestParcelCreator.class.getClassLoader());
            } else {
                strings[field] = parcel.readString();
            }
        }
        return new AdRequestParcel(strings[1], timestamp, adSize, extras, strings[5], strings[6], strings[7], strings[8]);
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
