// Stand-in for Play services' SignInCoordinator (the app has no Google sign-in): the callbacks whose results are
// delivered on handler's thread, and the last result delivered.
package apiclient;

import android.os.Handler;

import signin.SignInCallbacks;
import signin.SignInResult;

public class SignInCallbackHandler extends signin.internal.SignInCallbacksStub implements SignInCallbacks {
    public final Handler handler;
    public SignInResult result;

    public SignInCallbackHandler(Handler handler) {
        this.handler = handler;
    }
}
