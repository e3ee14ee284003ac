// Stand-in for Crashlytics' CrashlyticsReportJsonTransform under the name LongOrBytesMapper uses (see
// serialization.ReportSerializer).
package app.serialization;

import encoding.DataEncoder;

import serialization.ReportSerializer;

public final class ReportJson {
    public static final DataEncoder ENCODER = ReportSerializer.ENCODER;

    private ReportJson() {
    }
}
