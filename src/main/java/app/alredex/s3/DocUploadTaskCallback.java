/*
 * Handles the reply to a create-media request made for a newDocUploadTask. A successful reply with
 * a body launches DocUploadUpdateCoroutine in GlobalScope, which writes the returned ids to the
 * database. An HTTP error reply has its body parsed as JSON and logged under its own tag. A
 * transport failure only prints its stack trace.
 */
package app.alredex.s3;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.bravelor.app.alreDex.newDocUploadTask;
import com.bravelor.app.data.beans.RespCreateMediaBean;

import kotlinx.coroutines.GlobalScope;

import okhttp3.ResponseBody;

import launcher.CoroutineLauncherKt;

import app.album.callbacks.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class DocUploadTaskCallback implements Callback<RespCreateMediaBean[]> {
   public final newDocUploadTask task;

   public DocUploadTaskCallback(newDocUploadTask task) {
      this.task = task;
   }

   @Override
   public final void onFailure(Call<RespCreateMediaBean[]> call, Throwable t) {
      t.printStackTrace();
   }

   @Override
   public final void onResponse(Call<RespCreateMediaBean[]> call, Response<RespCreateMediaBean[]> response) {
      if (response.isSuccessful()) {
         // If the reply succeeds but its body is null, it is dropped silently.
         if (response.body() != null) {
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineLauncherKt.launch(scope, null, new DocUploadUpdateCoroutine(task, response, null), 3);
         }
      } else {
         ResponseBody errorBody = response.errorBody();
         String errorText;
         JSONObject errorJson;
         try {
            // string() reads the entire body. A null body is replaced by "", which JSONObject
            // rejects, so the catch logs an empty object instead.
            if (errorBody == null || (errorText = errorBody.string()) == null) {
               errorText = "";
            }
            errorJson = new JSONObject(errorText);
         } catch (JSONException | java.io.IOException e) {
            // Empty, unreadable or non-JSON error bodies are logged as an empty object
            errorJson = new JSONObject();
         }
         DebugLog.logWithJson("", errorJson, "SAFE>>");
      }
   }
}
