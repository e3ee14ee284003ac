/*
 * Binder proxy for ILiteSdkInfo whose two getters each send an empty request parcel, read one
 * value from the reply, then recycle the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.media2.cd_2;
import app.media2.ed_2;
import app.media2.t00;
import app.media2.u00;

public final class LiteSdkInfoProxy extends cd_2 implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final u00 getAdapterCreator() {
        // Code 2 replies with a binder, which t00.Z3 turns into the adapter creator before the
        // reply is recycled.
        Parcel parcel = b0(2, y());
        u00 adapterCreator = t00.Z3(parcel.readStrongBinder());
        parcel.recycle();
        return adapterCreator;
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion() {
        Parcel parcel = b0(1, y());
        LiteSdkVersion liteSdkVersion = (LiteSdkVersion) ed_2.a(parcel, LiteSdkVersion.CREATOR);
        parcel.recycle();
        return liteSdkVersion;
    }
}
