// Stand-in for Crashlytics' StackTraceTrimmingStrategy: trim = getTrimmedStackTrace.
package stacktrace;

public interface StackTraceProcessor {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
