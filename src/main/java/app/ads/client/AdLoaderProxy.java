/*
 * Client-side Binder proxy for the IAdLoader interface; x2 writes the request into a fresh parcel
 * from y() and hands it to n1 with transaction code 1.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.media2.cd_2;
import app.media2.ed_2;

public final class AdLoaderProxy extends cd_2 implements AdLoader {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void x2(AdLoadRequest adLoadRequest) {
        Parcel parcel = y();
        ed_2.c(parcel, adLoadRequest);
        n1(1, parcel);
    }
}
