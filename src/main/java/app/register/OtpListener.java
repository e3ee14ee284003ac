/*
 * Takes the one-time code the user enters and sends it to loginByCode. An empty code shows an
 * error dialog and sends no request. Otherwise progress is shown, and the stored emailId plus the
 * code are posted as JSON, with RegistrationCallback handling the reply. onCancel does nothing.
 */
package app.register;

import app.api.MediaApi;
import app.gallery.PrefsHelper;

import com.bravelor.app.splashnSecurity.VerifyCodeActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import otp.OtpCallback;

public final class OtpListener implements OtpCallback {
    public final VerifyCodeActivity activity;

    public OtpListener(VerifyCodeActivity verifyCodeActivity) {
        this.activity = verifyCodeActivity;
    }

    @Override
    public final void onOtpEntered(String otp) {
        try {
            VerifyCodeActivity activity = this.activity;
            int defaultPosition = VerifyCodeActivity.defaultPosition;
            // A null code would throw a NullPointerException here, which is rethrown unchanged by
            // the catch below.
            if (otp.length() == 0) {
                activity.showMessageDialog("Error", "Please enter valid access code");
                return;
            }
            activity.showProgress();
            JSONObject jSONObject = new JSONObject();
            // The e-mail comes from preferences under "emailId", not from the entered code.
            jSONObject.put("email", PrefsHelper.load(activity, "emailId"));
            jSONObject.put("codeGenerated", otp);
            RequestBody.Companion factory = RequestBody.Companion;
            MediaType contentType = MediaType.Companion.parse("application/json");
            String body = jSONObject.toString();
            int companionMarker = MediaApi.defaultValue;
            // The request body becomes {"email":...,"codeGenerated":...}, sent with content type
            // application/json.
            MediaApi.Companion.instance.getApi().loginByCode(factory.create(body, contentType)).enqueue(new RegistrationCallback(activity));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onCancel() {
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
