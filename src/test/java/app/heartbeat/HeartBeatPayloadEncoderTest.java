/*
 * Records heartbeats through two flush tasks on one controller, encodes them with
 * HeartBeatPayloadEncoder, and decodes the header back to JSON to check its content and that
 * encoding empties the store.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatPayloadEncoderTest {

    /**
     * Reverses the header's encoding: URL-safe base64 without padding or line breaks, then gunzip,
     * then parse as UTF-8 JSON.
     */
    static JSONObject decode(String header) throws Exception {
        byte[] zipped = Base64.decode(header, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            in.transferTo(json);
            return new JSONObject(json.toString(StandardCharsets.UTF_8.name()));
        }
    }

    @Test
    public void theHeaderCarriesTheRecordedHeartbeatsGzippedInUrlSafeBase64AndClearsThem() throws Exception {
        // One source and a nested lambda that supplies the user agent "fire-core/20.0.0" for each
        // heartbeat.
        HeartBeatController controller = new HeartBeatController(RuntimeEnvironment.getApplication(), "key",
                Collections.singleton(new HeartBeatSource() { }), () -> () -> "fire-core/20.0.0");
        new HeartBeatFlushTask(controller).call();
        // Both flushes fall on the same day, so they collapse into one date under one agent.
        new HeartBeatFlushTask(controller).call();

        String header = new HeartBeatPayloadEncoder(controller).call();

        // No '+', '/', '=' or whitespace, which shows the URL-safe alphabet with no padding or
        // wrapping.
        assertFalse(header.matches(".*[+/=\\s].*"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The expected date is today in UTC, formatted as yyyy-MM-dd.
        assertEquals(new JSONObject().put("heartbeats", new org.json.JSONArray().put(new JSONObject()
                        .put("agent", "fire-core/20.0.0").put("dates", new org.json.JSONArray().put(day.format(new Date())))))
                        .put("version", "2").toString(),
                decode(header).toString());
        // Encoding again yields an empty list, because the first encode cleared what was recorded.
        assertEquals("{\"heartbeats\":[],\"version\":\"2\"}", decode(new HeartBeatPayloadEncoder(controller).call()).toString());
    }
}
