/*
 * Works out which biometric sensors the device declares and whether biometric authentication can
 * be used. The constructor filters a fixed list of feature-to-type pairs against the package
 * manager and keeps the matching types. isBiometricAvailable then needs three things: a successful
 * authenticated key generation, a canAuthenticate result of 0 or 11, and at least one recorded
 * type.
 */
package biometric.auth;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.LazyKt;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricHelper {

  public final Fragment  fragment;

  public final Context  context;

  public final BiometricManager  biometricManager;

  public final Lazy  keyStoreHelper;

  public final ArrayList<BiometricType>  availableTypes;

  public BiometricHelper(Fragment fragment) {
    super();

    this.fragment  = fragment;
    Context context = fragment.requireContext();
    Intrinsics.checkNotNull(context);
    this.context  = context;
    this.biometricManager  = BiometricManager.from(this.context);
    // Lazy, so the key store helper is created only when isBiometricAvailable first runs.
    this.keyStoreHelper  = (Lazy) LazyKt.lazy(KeyStoreFactory.INSTANCE);

    // The order of this list fixes the order of availableTypes, for example fingerprint before
    // face.
    Iterable features = kotlin.collections.CollectionsKt.listOf(new Pair[] {
            new Pair<>("android.hardware.fingerprint", BiometricType.FINGERPRINT),
            new Pair<>("android.hardware.biometrics.face", BiometricType.FACE),
            new Pair<>("android.hardware.biometrics.iris", BiometricType.IRIS)
    });

    ArrayList supported = new ArrayList();

    for (Object element : features) {
      Pair pair = (Pair) element;
      if (context.getPackageManager().hasSystemFeature((String) pair.getFirst())) {
        supported.add(element);
      }
    }

    ArrayList types = new ArrayList(qb.f_2.l(supported, 10));

    for (Object item : supported) {
      Pair pair = (Pair) item;
      types.add((BiometricType) pair.getSecond());
    }
    this.availableTypes = types;
  }

  public final boolean isBiometricAvailable() {
    BiometricType retVal = BiometricType.NONE;
    KeyStoreHelper helper = (KeyStoreHelper) keyStoreHelper.getValue();
    boolean deviceSupported;

    // The device counts as supported only if a user-authenticated key can be generated.
    try {
      helper.createKeyStore();
      deviceSupported = true;
    } catch (Exception e) {
      deviceSupported = false;
    }

    if (deviceSupported) {
      // 0: biometrics usable, 11: hardware present but nothing enrolled
      switch (biometricManager.canAuthenticate()) {
        case 0, 11 -> {
          if (!availableTypes.isEmpty()) {
            // A single type yields that type and two or more yield MULTIPLE. For example,
            // fingerprint plus face gives MULTIPLE and a true result, while an empty list leaves
            // NONE and the method returns false.
            retVal = (availableTypes.size() == 1 ?
                    availableTypes.get(0) :
                    BiometricType.MULTIPLE);
          }
        }
      }
    }

    // Only whether a type other than NONE was chosen is returned; which type it was is discarded.
    return retVal != BiometricType.NONE;
  }

}
