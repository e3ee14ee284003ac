/*
 * Binder interface for reading the advertising ID and its two tracking flags; each call can fail
 * with RemoteException.
 */
package app.advertising;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getAdvertisingId() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;

    boolean isOptedOut() throws RemoteException;
}
