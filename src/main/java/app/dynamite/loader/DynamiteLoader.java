/*
 * Binder proxy for IDynamiteLoader; each method packs its arguments into a parcel in a fixed
 * order, sends it under its own code, and unwraps the returned binder through
 * ObjectWrapperUtils.a.
 */
package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.client.ObjectWrapperUtils;

import t6.c_2;

public final class DynamiteLoader extends t6.a_2 {
    public DynamiteLoader(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sent with code 8; the write order wrapper, str, size, extraWrapper is part of the call
     * format, so reordering changes what the other side receives.
     */
    public final n6.a_2 loadModuleWithFallback(n6.a_2 wrapper, String str, int size, n6.a_2 extraWrapper) throws RemoteException {
        Parcel parcel = b0();
        c_2.c(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(size);
        c_2.c(parcel, extraWrapper);
        return ObjectWrapperUtils.a(y(8, parcel));
    }

    public final n6.a_2 loadModuleTimed(n6.a_2 wrapper, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = b0();
        c_2.c(parcel, wrapper);
        parcel.writeString(str);
        // z goes as an int 1 or 0, then j as a long; this call uses code 7.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        return ObjectWrapperUtils.a(y(7, parcel));
    }

    public final n6.a_2 getModuleVersion(n6.a_2 wrapper, String str, int size) throws RemoteException {
        Parcel parcel = b0();
        c_2.c(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(size);
        // getModuleVersion and getLocalModuleVersion send identical parcels and differ only in
        // code, 2 versus 4.
        return ObjectWrapperUtils.a(y(2, parcel));
    }

    public final n6.a_2 getLocalModuleVersion(n6.a_2 wrapper, String str, int size) throws RemoteException {
        Parcel parcel = b0();
        c_2.c(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(size);
        return ObjectWrapperUtils.a(y(4, parcel));
    }
}
