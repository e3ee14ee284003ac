/*
 * Binder proxy for IDynamiteLoaderV2 whose two methods take the same four arguments, write them in
 * the same order, and return the result unwrapped by ObjectWrapperUtils.a.
 */
package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.client.ObjectWrapperUtils;

import t6.c_2;

public final class DynamiteLoaderV2 extends t6.a_2 {
    public DynamiteLoaderV2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final n6.a_2 loadModuleWithFallback(n6.a_2 wrapper, String str, int size, n6.a_2 extraWrapper) throws RemoteException {
        Parcel parcel = b0();
        c_2.c(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(size);
        c_2.c(parcel, extraWrapper);
        // Only the transaction code separates the two methods, 3 here and 2 in loadModule, so
        // swapping them calls the other remote method.
        return ObjectWrapperUtils.a(y(3, parcel));
    }

    public final n6.a_2 loadModule(n6.a_2 wrapper, String str, int size, n6.a_2 extraWrapper) throws RemoteException {
        Parcel parcel = b0();
        c_2.c(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(size);
        c_2.c(parcel, extraWrapper);
        return ObjectWrapperUtils.a(y(2, parcel));
    }
}
