// Stand-in for Crashlytics' CrashlyticsReportJsonTransform: ENCODER writes a report, or one of its events, as JSON
// (through Gson, field by field).
package serialization;

import com.google.gson.Gson;

import encoding.DataEncoder;

import java.io.Writer;

public final class ReportSerializer {
    public static final DataEncoder ENCODER = new DataEncoder() {
        private final Gson gson = new Gson();

        @Override
        public void encode(Object value, Writer writer) {
            gson.toJson(value, writer);
        }

        @Override
        public String encode(Object value) {
            return gson.toJson(value);
        }
    };
}
