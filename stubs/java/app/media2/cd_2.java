// Stand-in for Google Mobile Ads' Binder proxy base, on Play services' (t6.a_2): y = a request parcel with the
// interface token, b0 = send it and return the reply, n1 = send it and only check the reply. A RemoteException
// reaches the caller unchecked.
package app.media2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class cd_2 extends t6.a_2 {
    public cd_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel y() {
        return b0();
    }

    public final Parcel b0(int code, Parcel data) {
        try {
            return y(code, data);
        } catch (RemoteException e) {
            throw new IllegalStateException("Call " + code + " failed", e);
        }
    }

    public final void n1(int code, Parcel data) {
        b0(code, data).recycle();
    }
}
