// Stand-in for Play services' ISignInCallbacks (the app has no Google sign-in): the client side of sign-in results.
package signin;

public interface SignInCallbacks {
}
