// Stand-in for Crashlytics' SettingsProvider: where Crashlytics reads its settings from.
package h9;

public interface e_2 {
}
