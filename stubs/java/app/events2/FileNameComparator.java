// Stand-in for Crashlytics' latest-first file order: files by name, greatest (latest session) first.
package app.events2;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File> {
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public int compare(File a, File b) {
        return b.getName().compareTo(a.getName());
    }
}
