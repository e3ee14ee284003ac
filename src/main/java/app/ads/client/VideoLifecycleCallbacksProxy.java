/*
 * Binder proxy that forwards video lifecycle events; b, e, g and h each send an empty parcel with
 * codes 4, 2, 1 and 3, and w2 sends one flag.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.media2.cd_2;
import app.media2.ed_2;

public final class VideoLifecycleCallbacksProxy extends cd_2 implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final void b() {
        n1(4, y());
    }

    @Override
    public final void e() {
        n1(2, y());
    }

    @Override
    public final void g() {
        n1(1, y());
    }

    @Override
    public final void h() {
        n1(3, y());
    }

    @Override
    public final void w2(boolean z) {
        Parcel parcel = y();
        ClassLoader classLoader = ed_2.a;
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(z ? 1 : 0);
        n1(5, parcel);
    }
}
