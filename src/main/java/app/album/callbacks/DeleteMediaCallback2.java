/*
 * Retrofit callback for a delete-media request that only logs the outcome; it also acts as a count
 * supplier. A successful response that has a body logs a debug line. An error response has its
 * error body read as a string, or an empty string if there is none. That string is logged as JSON
 * through DebugLog, or as raw text when it does not parse. A transport failure prints the stack
 * trace.
 */
package app.album.callbacks;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;
import providers.CountSupplier;
import providers.SupplierState;
import providers.Suppliers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import values.ValueSource;

public final class DeleteMediaCallback2 implements Callback, CountSupplier {
    public static final DeleteMediaCallback2 instance = new DeleteMediaCallback2();

    @Override
    public Object getCount() {
        SupplierState state = Suppliers.state;
        // The count is read from ValueSource's current value and narrowed to int.
        return (int) ValueSource.INSTANCE.get().getCount();
    }

    @Override
    public void onResponse(Call call, Response response) {
        String str;
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    Log.d("SAFE>>deleted media ", "successfully");
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                // errorBody.string() consumes the body and may throw IOException; the outer catch
                // passes that exception on unchanged.
                if (errorBody == null || (str = errorBody.string()) == null) {
                    str = "";
                }
                try {
                    DebugLog.logWithJson("", new JSONObject(str), "SAFE>>");
                } catch (JSONException e) {
                    Log.d("SAFE>>delete media error ", str);
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable itself without wrapping it, even when it is a
            // checked exception such as IOException.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        th.printStackTrace();
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown as it is. The
     * RuntimeException return type exists only so that callers can write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
