/*
 * Receives sign-in callback transactions as a Binder and dispatches them by code. Codes up to
 * 16777215 must carry the descriptor that the constructor registers, while higher codes go to
 * Binder's own handling first. Codes 3, 4, 6, 7, 8 and 9 are answered with a no-exception reply,
 * and any other code returns false. Code 8 posts its SignInResult to the handler of the
 * SignInCallbackHandler that this object must also be.
 */
package signin.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import apiclient.SignInCallbackHandler;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import common.AccountRequest;

import delivery.SignInDeliveryTask;

import signin.RecordResult;
import signin.ResultInfo;
import signin.SignInCallbacks;
import signin.SignInResult;

/**
 * Dispatches incoming sign-in callback transactions.
 */
public class SignInCallbacksStub extends Binder implements IInterface {

  @Override
  public final boolean onTransact(int id, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (id > 16777215) {
      // A high code that Binder does not handle falls through to the switch, where it reaches
      // default and returns false.
      if (super.onTransact(id, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }

    // The runtime object must implement SignInCallbacks, or every transaction that reaches this
    // line throws ClassCastException.
    SignInCallbacks signInClient = (SignInCallbacks) this;
    switch (id) {
      case 3: {
        AccountRequest accountRequest = ParcelReader.readParcelable(data, AccountRequest.CREATOR);
        ResultInfo resultInfo = ParcelReader.readParcelable(data, ResultInfo.CREATOR);
        break;
      }
      case 4:
      case 6: {
        Status status = ParcelReader.readParcelable(data, Status.CREATOR);
        break;
      }
      case 7: {
        Status status = ParcelReader.readParcelable(data, Status.CREATOR);
        GoogleSignInAccount googleSignInAccount = ParcelReader.readParcelable(data, GoogleSignInAccount.CREATOR);
        break;
      }
      case 8: {
        SignInResult signInResult = ParcelReader.readParcelable(data, SignInResult.CREATOR);
        // Deliver the result on the handler's thread.
        SignInCallbackHandler callbackHandler = (SignInCallbackHandler) signInClient;
        // The task runs later on the handler's thread, so onTransact replies without waiting for
        // delivery.
        callbackHandler.handler.post(new SignInDeliveryTask(callbackHandler, signInResult));
        break;
      }
      case 9: {
        RecordResult recordResult = ParcelReader.readParcelable(data, RecordResult.CREATOR);
        break;
      }
      default:
        return false;
    }
    reply.writeNoException();
    return true;
  }

  public SignInCallbacksStub() {
    String descriptor = "com.google.android.gms.signin.internal.ISignInCallbacks";
    // Registers this object under the descriptor, so getInterfaceDescriptor returns it for the
    // check in onTransact.
    this.attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
