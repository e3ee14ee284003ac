/*
 * Adapts the prompt's three authentication callbacks to function objects handed to the
 * constructor, so a caller supplies plain lambdas instead of subclassing. An error forwards its
 * code and message to onError, a failed attempt calls onCancel, and success passes the result to
 * onSuccess. The first two are skipped when their function is null.
 */
package biometric.auth;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

  public final Function1<BiometricPrompt.AuthenticationResult, kotlin.Unit>  onSuccess;

  public final Function2<Integer, CharSequence, kotlin.Unit>  onError;

  public final kotlin.jvm.functions.Function0<kotlin.Unit>  onCancel;

  public BiometricCallback(
          Function1<? super BiometricPrompt.AuthenticationResult, kotlin.Unit> onSuccess,
          Function2<? super Integer, ? super CharSequence, kotlin.Unit> onError,
          kotlin.jvm.functions.Function0<kotlin.Unit> onCancel)
  {
    super();

    // The casts drop the wildcard bounds so the fields can hold the arguments under their plain
    // generic types.
    this.onSuccess  = (Function1)onSuccess;
    this.onError  = (Function2)onError;
    this.onCancel  = onCancel;
  }

  @Override
  public final void onAuthenticationError(int errorCode, CharSequence errString) {
    Function2 callback = onError;

    if (callback != null) {
      callback.invoke(Integer.valueOf(errorCode), errString);
    }
  }

  @Override
  public final void onAuthenticationFailed() {
    kotlin.jvm.functions.Function0 callback = onCancel;

    if (callback != null) {
      callback.invoke();
    }
  }

  @Override
  public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
    onSuccess.invoke(result);
  }

}
