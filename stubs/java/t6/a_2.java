// Stand-in for Play services' Binder proxy base (basement's internal common proxy), on the tree's binder-and-
// descriptor pair (signin.internal.InterfaceBinder): b0 = a request parcel with the interface token, y = send it and
// return the reply (after checking it for an exception).
package t6;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import signin.internal.InterfaceBinder;

public class a_2 extends InterfaceBinder {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel b0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel y(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
