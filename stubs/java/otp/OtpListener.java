package otp;

/**
 * Stand-in for the listener of the OtpTextView library (in.aabhasjindal.otptextview.OTPListener), which
 * the registry does not serve: told of each change to the entered code, and of the code once all its
 * boxes are filled.
 */
public interface OtpListener {
    void onInteraction();

    void onOtpComplete(String otp);
}
