// Stand-in for Crashlytics' FileStore: the app-private folders of crash data; dir holds one folder per session
// (sessionDir) with its event files (eventFile); reports, temp files and events waiting to be sent lie beside it.
package app.events2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReportFileStore {
    public final File root;
    public final File dir;

    public ReportFileStore(File root) {
        this.root = root;
        this.dir = new File(root, "sessions");
        dir.mkdirs();
    }

    public static <T> List<T> toList(T[] items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public static void deleteFile(File file) {
        file.delete();
    }

    private List<File> listFolder(String name) {
        return toList(new File(root, name).listFiles());
    }

    public List<File> listReports() {
        return listFolder("reports");
    }

    public List<File> listTempFiles() {
        return listFolder("tmp");
    }

    public List<File> listEvents() {
        return listFolder("events");
    }

    public File sessionDir(String sessionId) {
        File session = new File(dir, sessionId);
        session.mkdirs();
        return session;
    }

    public File eventFile(String sessionId, String fileName) {
        return new File(sessionDir(sessionId), fileName);
    }
}
