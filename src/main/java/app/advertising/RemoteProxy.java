/*
 * Base proxy holding the remote binder: createRequestParcel starts a request with the interface
 * token, and transactAndRead sends it and returns the reply with any remote exception already
 * rethrown.
 */
package app.advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Takes ownership of data and recycles it in every case. On success the caller owns the
     * returned reply and must recycle it; on failure the reply is recycled here before the
     * exception propagates.
     */
    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public RemoteProxy(IBinder remote) {
        this.remote = remote;
    }

    public final Parcel createRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return data;
    }
}
