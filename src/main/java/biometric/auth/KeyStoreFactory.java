package biometric.auth;

import zb.j_2;

public final class KeyStoreFactory extends j_2 implements yb.a_2 {

  public static final KeyStoreFactory INSTANCE = new KeyStoreFactory();

  public KeyStoreFactory() {
    super(0);
  }

  /**
   * Creates a new KeyStoreHelper on every call.
   */
  @Override
  public final Object invoke() {
    return new KeyStoreHelper();
  }

}
