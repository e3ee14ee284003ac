/*
 * Drains the stored heartbeats into a compact header string. Under the controller's lock it reads
 * every HeartBeatResult from the store and clears the store, then builds a JSON object and gzips
 * and Base64-encodes it. HeartBeatController runs it on its executor.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatPayloadEncoder implements Callable<String>
{
    public final HeartBeatController controller;

    public HeartBeatPayloadEncoder(final HeartBeatController controller) {
        this.controller = controller;
    }
    
    @Override
    public final String call() throws IOException, JSONException {
        final HeartBeatController controller = this.controller;
        synchronized (controller) {
            final HeartBeatStore store = controller.storeProvider.get();
            final List<HeartBeatResult> heartBeats = store.getHeartBeats();
            // The clear happens inside the same lock as the read, so a HeartBeatFlushTask cannot
            // record anything between the two steps.
            store.clearHeartBeats();
            final JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < heartBeats.size(); ++i) {
                final HeartBeatResult heartBeatResult = heartBeats.get(i);
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("agent", heartBeatResult.getUserAgent());
                jsonObject.put("dates", new JSONArray(heartBeatResult.getUsedDates()));
                jsonArray.put(jsonObject);
            }
            // The result has the shape
            // {"heartbeats":[{"agent":...,"dates":[...]},...],"version":"2"}. With no stored
            // heartbeats the array is empty but is still encoded.
            final JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("heartbeats", jsonArray);
            jsonObject2.put("version", "2");
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Gzip the JSON and encode it as URL-safe Base64 without padding or line wrapping
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                // Resources close innermost first: gzip writes its trailer into the Base64 stream,
                // which then flushes its final bytes, so the buffer is complete before toString
                // runs.
                try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gzipOutputStream.write(jsonObject2.toString().getBytes("UTF-8"));
                }
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
