// Stand-in for Crashlytics' CrashlyticsReport model: a crash report; Session.Event = one event of a session.
package report;

public class CrashReport {
    public static class Session {
        public static class Event {
        }
    }
}
