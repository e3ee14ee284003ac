// Stand-in for Crashlytics' SettingsProvider: where Crashlytics reads its settings from.
package settings;

public interface SettingsProvider {
}
