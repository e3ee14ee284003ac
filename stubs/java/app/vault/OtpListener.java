package app.vault;

/**
 * The OtpTextView library's listener (otp.OtpListener) as the Kotlin passcode screens name it: a(otp) is
 * told of the complete code.
 */
public interface OtpListener extends otp.OtpListener {
    void a(String otp);

    @Override
    default void onInteraction() {
    }

    @Override
    default void onOtpComplete(String otp) {
        a(otp);
    }
}
