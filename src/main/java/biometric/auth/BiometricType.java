/*
 * Kinds of biometric sensor, with MULTIPLE for several sensors and NONE for none.
 */
package biometric.auth;

public enum BiometricType {
  FACE,
  FINGERPRINT,
  IRIS,
  MULTIPLE,
  NONE;

  private BiometricType() {}

}
