// Stand-in for Play services' IObjectWrapper.Stub.asInterface: a = the object wrapper whose binder the reply
// carries (null when it carries none); the reply is recycled.
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class ObjectWrapperUtils {
    private ObjectWrapperUtils() {
    }

    public static n6.a_2 a(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : () -> binder;
    }
}
