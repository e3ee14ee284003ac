/*
 * Handles the server's reply to the album-save request. Progress is dismissed first on every path.
 * A successful reply with a non-empty album array launches AlbumDbUpdater on the global scope and
 * then opens SetPassCodeActivity through the activity's resultLauncher. A successful reply with a
 * null or empty body stops there with no dialog and no navigation. An error status shows the
 * "reason" field of the JSON error body, or the server_error string when that can't be read, and a
 * network failure always shows server_error.
 */
package app.register;

import android.content.Intent;

import app.album.callbacks.DebugLog;
import app.base.BaseActivity;

import builders.TaskBuilders;

import checks.Preconditions;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.splashnSecurity.RegisterActivity;
import com.bravelor.app.splashnSecurity.SetPassCodeActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

import scope.GlobalTaskScope;

public final class CreateAlbumCallback implements Callback<RespCreateAlbumBean[]> {
    public final RegisterActivity $activity;

    public CreateAlbumCallback(RegisterActivity registerActivity) {
        this.$activity = registerActivity;
    }

    @Override
    public final void onResponse(Call<RespCreateAlbumBean[]> call, Response<RespCreateAlbumBean[]> response) {
        try {
            String str;
            this.$activity.dismissProgress();
            if (response.isSuccessful()) {
                RespCreateAlbumBean[] respCreateAlbumBeanArr = (RespCreateAlbumBean[]) response.body();
                if (respCreateAlbumBeanArr != null && respCreateAlbumBeanArr.length > 0) {
                    RegisterActivity registerActivity = this.$activity;
                    Preconditions.checkNotNull(respCreateAlbumBeanArr);
                    // The updater is handed off here, and the passcode screen is launched on the
                    // next line without this callback waiting on the updater's result.
                    TaskBuilders.launch(GlobalTaskScope.INSTANCE, null, new AlbumDbUpdater(respCreateAlbumBeanArr, registerActivity, null), 3);
                    registerActivity.resultLauncher.launch(new Intent(registerActivity, SetPassCodeActivity.class));
                    return;
                }
                return;
            }
            ResponseBody errorBody = response.errorBody();
            // A missing error body becomes "". new JSONObject("") throws, as does getString when
            // "reason" is absent, and either falls back to the generic server error.
            if (errorBody == null || (str = errorBody.string()) == null) {
                str = "";
            }
            String string;
            try {
                JSONObject jSONObject = new JSONObject(str);
                // The parsed error JSON is logged before its reason is read.
                DebugLog.logWithJson("", jSONObject, "asda");
                string = jSONObject.getString("reason");
            } catch (JSONException e) {
                string = this.$activity.getString(R.string.server_error);
            }
            BaseActivity baseActivity = this.$activity;
            baseActivity.showMessageDialog("Error", string);
        } catch (Throwable undeclared) {
            // IOException from reading the error body is not caught above and leaves here
            // unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onFailure(Call<RespCreateAlbumBean[]> call, Throwable t) {
        // The Throwable is not shown to the user; only the generic server_error text is.
        this.$activity.dismissProgress();
        RegisterActivity registerActivity = this.$activity;
        String string = registerActivity.getString(R.string.server_error);
        registerActivity.showMessageDialog("Error", string);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
