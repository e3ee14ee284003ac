// Stand-in for Google Mobile Ads' internal initialization listener binder interface: b2 = initialization
// completed, with the adapters' statuses.
package app.media2;

import android.os.RemoteException;

import java.util.List;

public interface ly {
    void b2(List statuses) throws RemoteException;
}
