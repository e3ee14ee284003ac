// Stand-in for Google Mobile Ads' internal ad-load request parcel: the ad request it carries.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdLoadRequest implements Parcelable {
    public final AdRequestParcel request;

    public AdLoadRequest(AdRequestParcel request) {
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        request.writeToParcel(parcel, flags);
    }
}
