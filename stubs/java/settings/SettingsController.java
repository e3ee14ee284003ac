// Stand-in for Crashlytics' SettingsController: getSettings = the settings in force; of them, the persistence reads
// only sessionLimits.maxEvents, the number of events kept per session.
package settings;

public final class SettingsController implements SettingsProvider {
    private final Settings settings;

    public SettingsController(int maxEvents) {
        this.settings = new Settings(new SessionLimits(maxEvents));
    }

    public Settings getSettings() {
        return settings;
    }

    public static final class Settings {
        public final SessionLimits sessionLimits;

        Settings(SessionLimits sessionLimits) {
            this.sessionLimits = sessionLimits;
        }
    }

    public static final class SessionLimits {
        public final int maxEvents;

        SessionLimits(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
