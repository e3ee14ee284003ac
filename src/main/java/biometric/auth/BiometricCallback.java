package biometric.auth;

import androidx.biometric.BiometricPrompt;

import yb.l_2;
import yb.p;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

  /**
   * onSuccess must be non-null; onError and onCancel may be null and are then skipped.
   */
  public final l_2<BiometricPrompt.AuthenticationResult, pb.l_2>  onSuccess;

  public final p<Integer, CharSequence, pb.l_2>  onError;

  public final yb.a_2<pb.l_2>  onCancel;

  public BiometricCallback(
          l_2<? super BiometricPrompt.AuthenticationResult, pb.l_2> onSuccess,
          p<? super Integer, ? super CharSequence, pb.l_2> onError,
          yb.a_2<pb.l_2> onCancel)
  {
    super();

    this.onSuccess  = (l_2)onSuccess;
    this.onError  = (p)onError;
    this.onCancel  = onCancel;
  }

  @Override
  public final void onAuthenticationError(int errorCode, CharSequence errString) {
    p callback = onError;

    if (callback != null) {
      callback.invoke(Integer.valueOf(errorCode), errString);
    }
  }

  @Override
  public final void onAuthenticationFailed() {
    yb.a_2 callback = onCancel;

    if (callback != null) {
      callback.invoke();
    }
  }

  @Override
  public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
    onSuccess.invoke(result);
  }

}
