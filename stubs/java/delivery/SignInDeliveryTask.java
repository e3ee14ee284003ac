// Stand-in for Play services' sign-in delivery runnable (the app has no Google sign-in): hands the result to the
// coordinator on its thread.
package delivery;

import apiclient.SignInCallbackHandler;

import signin.SignInResult;

public final class SignInDeliveryTask implements Runnable {
    public final SignInCallbackHandler handler;
    public final SignInResult result;

    public SignInDeliveryTask(SignInCallbackHandler handler, SignInResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        handler.result = result;
    }
}
