/*
 * Handles the loginByCode reply. Progress is dismissed first. A successful reply with a body
 * stores its value as device_token in the "app_safePhoto" preferences and its user id under "id",
 * then opens SetPassCodeActivity. A null body, or an error status, resets the pin entry and shows
 * an error dialog. For an error status the dialog shows the JSON error body's "reason" when it can
 * be read and a fixed login message otherwise. A network failure shows server_error and does not
 * reset the pin.
 */
package app.register;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.gallery.PrefsHelper;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.RegistrationBean;
import com.bravelor.app.splashnSecurity.SetPassCodeActivity;
import com.bravelor.app.splashnSecurity.VerifyCodeActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegistrationCallback implements Callback<RegistrationBean> {
    public final VerifyCodeActivity $activity;

    public RegistrationCallback(VerifyCodeActivity verifyCodeActivity) {
        this.$activity = verifyCodeActivity;
    }

    @Override
    public final void onResponse(Call<RegistrationBean> call, Response<RegistrationBean> response) {
        try {
            String str;
            this.$activity.dismissProgress();
            if (response.isSuccessful()) {
                RegistrationBean registrationBean = (RegistrationBean) response.body();
                if (registrationBean != null) {
                    // Logs the user id at error level under the "API" tag.
                    StringBuilder message = androidx.activity.e_2.a("");
                    message.append(registrationBean.getUserId());
                    Log.e("API", message.toString());
                    VerifyCodeActivity verifyCodeActivity = this.$activity;
                    String value = registrationBean.getValue();
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences.Editor edit = verifyCodeActivity.getSharedPreferences("app_safePhoto", 0).edit();
                    edit.putString("device_token", value);
                    // apply writes asynchronously, so the token may not be on disk when the next
                    // screen starts.
                    edit.apply();
                    PrefsHelper.save(this.$activity, "id", registrationBean.getUserId());
                    // Navigation happens only after both the token and the user id have been
                    // handed to storage.
                    this.$activity.resultLauncher.launch(new Intent(this.$activity, SetPassCodeActivity.class));
                    return;
                }
                // A success status with an empty body is treated like a wrong code.
                VerifyCodeActivity.showWrongPinAndReset(this.$activity);
                this.$activity.showMessageDialog("Error", "Issue while login, Please check access code carefully or try again");
                return;
            }
            // The pin is reset before the error body is parsed.
            VerifyCodeActivity.showWrongPinAndReset(this.$activity);
            ResponseBody errorBody = response.errorBody();
            VerifyCodeActivity verifyCodeActivity2 = this.$activity;
            String string;
            try {
                // A missing body becomes "", which makes new JSONObject throw and fall back to the
                // fixed message; an IOException from string() is not caught here and is rethrown
                // by the outer catch.
                if (errorBody == null || (str = errorBody.string()) == null) {
                    str = "";
                }
                JSONObject jSONObject = new JSONObject(str);
                string = jSONObject.getString("reason");
            } catch (JSONException e) {
                // This fallback text matches the message used for a null success body.
                string = "Issue while login, Please check access code carefully or try again";
            }
            verifyCodeActivity2.showMessageDialog("Error", string);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onFailure(Call<RegistrationBean> call, Throwable t) {
        // Unlike the error-status path, a network failure leaves the entered pin as it is.
        this.$activity.dismissProgress();
        VerifyCodeActivity verifyCodeActivity = this.$activity;
        String string = verifyCodeActivity.getString(R.string.server_error);
        verifyCodeActivity.showMessageDialog("Error", string);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
