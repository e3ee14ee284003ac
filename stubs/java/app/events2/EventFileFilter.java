// Stand-in for Crashlytics' event-file filter: the files of a session that hold events.
package app.events2;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public static final EventFileFilter INSTANCE = new EventFileFilter();

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("event");
    }
}
