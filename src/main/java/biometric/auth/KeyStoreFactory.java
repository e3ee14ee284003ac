/*
 * Zero-argument function whose invoke builds a new KeyStoreHelper, used through its shared
 * INSTANCE as the initializer of a lazy value.
 */
package biometric.auth;

import kotlin.jvm.internal.Lambda;

public final class KeyStoreFactory extends Lambda implements kotlin.jvm.functions.Function0 {

  public static final KeyStoreFactory INSTANCE = new KeyStoreFactory();

  public KeyStoreFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new KeyStoreHelper();
  }

}
