/*
 * Abstract binder-side base for the advertising ID interface, with a static transaction base fixed
 * at zero.
 */
package app.advertising;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int transactionBase;

    static {
        transactionBase = 0;
    }
}
