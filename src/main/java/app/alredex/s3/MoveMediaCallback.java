package app.alredex.s3;

import app.album.callbacks.DebugLog;

import app.coroutine.b_2;
import app.coroutine.c0_2;
import app.coroutine.d_2;

import com.bravelor.app.alreDex.newMoveTask;
import com.bravelor.app.data.beans.RespCreateMediaBean;

import ic.r0_2;

import nc.d0_2;

import org.json.JSONObject;

/**
 * b only prints call failures. c either passes the response on to MoveMediaResponseLambda or logs
 * the text read from response.c.
 */
public final class MoveMediaCallback implements d_2<RespCreateMediaBean[]> {
    public final newMoveTask task;

    public MoveMediaCallback(newMoveTask newmovetask) {
        this.task = newmovetask;
    }

    @Override
    public final void b(b_2<RespCreateMediaBean[]> call, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public final void c(b_2<RespCreateMediaBean[]> call, c0_2<RespCreateMediaBean[]> response) {
        String strReadString;
        try {
            // If response.a() is true but response.b is null, nothing is updated or logged.
            if (response.a()) {
                if (response.b == null) {
                    return;
                }
                p8.a_2.e(r0_2.v, null, new MoveMediaResponseLambda(this.task, response, null), 3);
                return;
            }
            d0_2 errorBody = response.c;
            if (errorBody == null || (strReadString = errorBody.l()) == null) {
                strReadString = "";
            }
            // Text that is not a JSON object makes JSONObject throw JSONException, which reaches
            // sneakyThrow below.
            DebugLog.logWithJson("", new JSONObject(strReadString), "asda");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unwrapped and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
