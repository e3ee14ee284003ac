package otp;

/**
 * The OtpTextView library's listener (OtpListener) as the registration screen's code names it: told of
 * the complete code only.
 */
public interface OtpCallback extends OtpListener {
    void onOtpEntered(String otp);

    void onCancel();

    @Override
    default void onInteraction() {
    }

    @Override
    default void onOtpComplete(String otp) {
        onOtpEntered(otp);
    }
}
