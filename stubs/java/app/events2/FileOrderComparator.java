// Stand-in for Crashlytics' oldest-event-first order: event files by name (their zero-padded number) ascending.
package app.events2;

import java.io.File;
import java.util.Comparator;

public final class FileOrderComparator implements Comparator<File> {
    public static final FileOrderComparator INSTANCE = new FileOrderComparator();

    @Override
    public int compare(File a, File b) {
        return a.getName().compareTo(b.getName());
    }
}
