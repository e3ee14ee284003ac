/*
 * Pairs an IBinder with a descriptor string and returns that binder from asBinder; nothing here
 * reads the descriptor.
 */
package signin.internal;

import android.os.IBinder;
import android.os.IInterface;

public class InterfaceBinder implements IInterface {
  public final IBinder binder;
  public final String descriptor;

  public InterfaceBinder(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
