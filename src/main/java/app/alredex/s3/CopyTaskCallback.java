package app.alredex.s3;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

import com.bravelor.app.alreDex.newCopyTask;
import com.bravelor.app.data.beans.RespCreateMediaBean;

import kotlinx.coroutines.GlobalScope;

import http.EventStore;

import launcher.CoroutineLauncherKt;

import app.album.callbacks.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A success with a body starts the media table update. A non-success reply is only logged.
 */
public final class CopyTaskCallback implements ApiCallback<RespCreateMediaBean[]> {
   public final newCopyTask task;

   public CopyTaskCallback(newCopyTask task) {
      this.task = task;
   }

   @Override
   public final void onFailure(ApiCall<RespCreateMediaBean[]> call, Throwable t) {
      // The stack trace is printed and nothing else happens; the task is not told.
      t.printStackTrace();
   }

   @Override
   public final void onResponse(ApiCall<RespCreateMediaBean[]> call, ApiResponse<RespCreateMediaBean[]> response) {
      if (response.isSuccessful()) {
         // A success with no body launches nothing, since the update coroutine requires a body.
         if (response.body != null) {
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineLauncherKt.launch(scope, null, new CopyTaskUpdateCoroutine(task, response, null), 3);
         }
      } else {
         EventStore errorBody = response.errorBody;
         String errorText;
         // Either a missing error body or unreadable text leads to the empty-object fallback
         // below.
         if (errorBody == null || (errorText = errorBody.readString()) == null) {
            errorText = "";
         }
         JSONObject errorJson;
         try {
            errorJson = new JSONObject(errorText);
         } catch (JSONException e) {
            // Empty or non-JSON error bodies are logged as an empty object
            errorJson = new JSONObject();
         }
         DebugLog.logWithJson("", errorJson, "asda");
      }
   }
}
