/*
 * Holds one ad request's fields and writes them to a Parcel as a numbered-field block: r opens it,
 * each field is written with its number 1 through 8, and u closes it.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.biometric.u_2;

import i6.a_2;

public final class AdRequestParcel extends a_2 {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();

    public final String adUnitId;
    /**
     * Unlike the other fields, timestamp and adSize are not final, so they can be changed after
     * construction and before the parcel is written.
     */
    public long timestamp;
    public AdSize adSize;
    public final Bundle extras;
    public final String requestId;
    public final String contentUrl;
    public final String publisher;
    public final String sessionId;

    public AdRequestParcel(String adUnitId, long timestamp, AdSize adSize, Bundle extras,
                           String requestId, String contentUrl, String publisher, String sessionId) {
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
        this.adSize = adSize;
        this.extras = extras;
        this.requestId = requestId;
        this.contentUrl = contentUrl;
        this.publisher = publisher;
        this.sessionId = sessionId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position r returns is handed back to u at the end, so every field write must stay
        // between these two calls.
        int headerPosition = u_2.r(parcel, 20293);
        u_2.m(parcel, 1, adUnitId);
        u_2.k(parcel, 2, timestamp);
        u_2.l(parcel, 3, adSize, flags);
        u_2.e(parcel, 4, extras);
        u_2.m(parcel, 5, requestId);
        u_2.m(parcel, 6, contentUrl);
        u_2.m(parcel, 7, publisher);
        u_2.m(parcel, 8, sessionId);
        u_2.u(parcel, headerPosition);
    }
}
