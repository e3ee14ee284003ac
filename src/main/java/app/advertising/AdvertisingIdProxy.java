/*
 * Client-side binder proxy for the advertising ID service. Each method builds a request parcel
 * stamped with the interface token, sends it with its own transaction code through
 * transactAndRead, reads one value from the reply and recycles the reply. Codes 1, 2 and 6 select
 * the ID, the tracking-limit flag and the opt-out flag.
 */
package app.advertising;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.advertising.b_2;

public final class AdvertisingIdProxy extends RemoteProxy implements AdvertisingIdService {
    @Override // app.advertising.AdvertisingIdService
    public final String getAdvertisingId() throws RemoteException {
        Parcel data = createRequestParcel();
        Parcel reply = transactAndRead(1, data);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override // app.advertising.AdvertisingIdService
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel data = createRequestParcel();
        int unused = b_2.a;
        data.writeInt(1);
        Parcel reply = transactAndRead(2, data);
        // Any non-zero int in the reply counts as true.
        boolean limitAdTracking = reply.readInt() != 0;
        reply.recycle();
        return limitAdTracking;
    }

    @Override // app.advertising.AdvertisingIdService
    public final boolean isOptedOut() throws RemoteException {
        Parcel data = createRequestParcel();
        Parcel reply = transactAndRead(6, data);
        int unused = b_2.a;
        boolean isOptedOut = reply.readInt() != 0;
        reply.recycle();
        return isOptedOut;
    }

    public AdvertisingIdProxy(IBinder remote) {
        super(remote);
    }
}
