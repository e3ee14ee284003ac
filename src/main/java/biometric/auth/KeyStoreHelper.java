/*
 * Generates a key in the Android key store to test whether the device can hold keys bound to user
 * authentication.
 */
package biometric.auth;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

public final class KeyStoreHelper {
  // Generates an AES key that requires user authentication; throws if the device cannot provide one.
  public final KeyStore createKeyStore() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");

    // A KeyStore must be loaded before use; null supplies no input stream, since the Android key
    // store reads none.
    keyStore.load(null);

    // Each call generates a key under the same fixed alias, for AES in CBC mode with PKCS7
    // padding, usable for encryption and decryption only after the user authenticates.
    keyGenerator.init((new KeyGenParameterSpec.Builder("default_biometric_key", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT))
            .setBlockModes(new String[] { KeyProperties.BLOCK_MODE_CBC })
            .setUserAuthenticationRequired(true)
            .setEncryptionPaddings(new String[] { KeyProperties.ENCRYPTION_PADDING_PKCS7 })
            .build());

    keyGenerator.generateKey();
    return keyStore;
  }
}
