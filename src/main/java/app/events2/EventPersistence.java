/*
 * Stores crash-session events as UTF-8 JSON files and keeps each session directory within a
 * configured event limit. writeEvent encodes an event, names its file from a counter shared by all
 * calls on this instance, writes it through writeFile, then lists that session's event files and
 * deletes from the front of the sorted list until the limit holds. listAllFiles puts reports and
 * temp files, sorted together, ahead of the separately sorted event files. readFile and writeFile
 * are static helpers that close their stream on both the normal and the failing path.
 */
package app.events2;

import android.util.Log;

import encoding.DataEncoder;

import report.CrashReport;

import serialization.ReportSerializer;

import settings.SettingsController;
import settings.SettingsProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventPersistence {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final int MAX_KEPT_EVENTS_COUNT = 15;
    public static final ReportSerializer EVENT_SERIALIZER = new ReportSerializer();
    public static final FileNameComparator FILE_ORDER = FileNameComparator.INSTANCE;
    public static final EventOrderComparator EVENT_ORDER = EventOrderComparator.INSTANCE;
    /**
     * getAndIncrement gives each writeEvent call on this instance its own number, even when calls
     * come from several threads.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final ReportFileStore fileStore;
    public final SettingsProvider settings;

    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        FileInputStream input = new FileInputStream(file);
        while (true) {
            try {
                int read = input.read(buffer);
                // read returns -1 at end of stream; with this non-empty buffer it does not return
                // 0, so the loop ends only at end of file.
                if (read <= 0) {
                    String text = new String(output.toByteArray(), UTF_8);
                    input.close();
                    return text;
                }
                output.write(buffer, 0, read);
            } catch (Throwable t) {
                try {
                    input.close();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
        }
    }

    public EventPersistence(ReportFileStore reportFileStore, SettingsProvider settingsProvider) {
        this.fileStore = reportFileStore;
        this.settings = settingsProvider;
    }

    public static void writeFile(File file, String text) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            outputStreamWriter.write(text);
            // Closing flushes the writer's buffer; without it the text may not reach the file.
            outputStreamWriter.close();
        } catch (Throwable t) {
            try {
                outputStreamWriter.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
    }

    public final void deleteFiles(List<File> list) {
        for (File file : list) {
            file.delete();
        }
    }

    public final List<File> listAllFiles() {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.fileStore.listReports());
        arrayList.addAll(this.fileStore.listTempFiles());
        // Reports and temp files are sorted as one group, and the event files are sorted on their
        // own and appended, so every event file comes after them.
        Collections.sort(arrayList, FILE_ORDER);
        List<File> listEvents = this.fileStore.listEvents();
        Collections.sort(listEvents, FILE_ORDER);
        arrayList.addAll(listEvents);
        return arrayList;
    }

    public final SortedSet<String> listSessionIds() {
        // The TreeSet orders the directory names by natural String order, and descendingSet
        // returns a reversed view, highest name first.
        return new TreeSet<>(ReportFileStore.toList(this.fileStore.dir.list())).descendingSet();
    }

    public final void writeEvent(CrashReport.Session.Event event, String sessionId, boolean appendMarker) {
        // The cast assumes the provider is a SettingsController; any other implementation fails
        // here with a ClassCastException.
        int maxEvents = ((SettingsController) this.settings).getSettings().sessionLimits.maxEvents;
        DataEncoder encoder = ReportSerializer.ENCODER;
        StringWriter writer = new StringWriter();
        try {
            encoder.encode(event, writer);
        } catch (IOException e) {
            // encoding failures are ignored; whatever was written so far is kept
        }
        String json = writer.toString();
        int andIncrement = this.eventCounter.getAndIncrement();
        // Counter 42 gives "event0000000042", or "event0000000042_" with the marker; padding to
        // ten digits makes name order match number order for non-negative values.
        String fileName = "event" + String.format(Locale.US, "%010d", Integer.valueOf(andIncrement)) + (appendMarker ? "_" : "");
        try {
            // A failed write is only logged, and the trimming below still runs.
            writeFile(this.fileStore.eventFile(sessionId, fileName), json);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        List<File> list = ReportFileStore.toList(this.fileStore.sessionDir(sessionId).listFiles(EventFileFilter.INSTANCE));
        Collections.sort(list, FileOrderComparator.INSTANCE);
        int size = list.size();
        for (File file : list) {
            // With maxEvents 8 and 10 files, the first two files in sorted order are deleted and
            // the method then returns.
            if (size <= maxEvents) {
                return;
            }
            ReportFileStore.deleteFile(file);
            size--;
        }
    }
}
