// Stand-in for Crashlytics' CrashlyticsReport under the name LongOrBytesMapper uses (see report.CrashReport).
package app.reports;

import report.CrashReport;

public class Report extends CrashReport {
}
