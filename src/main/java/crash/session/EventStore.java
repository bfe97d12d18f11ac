/*
 * Stores crash-report events as UTF-8 JSON files inside per-session directories and lists session
 * and report files for later handling. persistEvent serializes an event, names its file with a
 * counter shared across calls, writes it, then trims that session's event files to a limit read
 * from Settings. Static helpers read, write and delete the files, and every directory comes from
 * the FileStore given at construction.
 */
package crash.session;

import app.runnable.StringUtils;

import config.Settings;

import common.DataSource;
import common.NameComparator;
import common.SessionFileFilter;

import android.util.Log;

import report.Event;

import serialization.EventSerializer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventStore {
    public static final int MAX_EVENT_COUNT = 15;
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    /**
     * Shared across all persistEvent calls so each event gets its own sequence number, even when
     * calls run concurrently.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final FileStore fileStore;
    public final DataSource dataSource;
    public final Settings settings;
    public static final EventSerializer SERIALIZER = new EventSerializer();
    public static final NameComparator NAME_COMPARATOR = new NameComparator(3);
    public static final SessionFileFilter FILE_FILTER = new SessionFileFilter(2);

    public EventStore(FileStore fileStore, Settings settings, DataSource dataSource) {
        this.fileStore = fileStore;
        this.settings = settings;
        this.dataSource = dataSource;
    }

    public static void deleteFiles(List files) {
        Iterator iterator = files.iterator();
        while(iterator.hasNext()) {
            ((File)iterator.next()).delete();
        }
    }

    /**
     * Reads the whole file in 8 KiB chunks and decodes it as UTF-8; the stream is closed on both
     * paths, and a read failure is rethrown after a close whose own errors are ignored.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[0x2000];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        FileInputStream input = new FileInputStream(file);
        try {
            while(true) {
                int read = input.read(buffer);
                if(read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
        }
        catch(Throwable throwable) {
            try {
                input.close();
            }
            catch(Throwable ignored) {
            }
            throw throwable;
        }
        input.close();
        return new String(output.toByteArray(), EventStore.UTF8_CHARSET);
    }

    /**
     * Replaces any existing content with the UTF-8 encoding of content, closing the writer before
     * rethrowing a write failure.
     */
    public static void writeFile(File file, String content) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), EventStore.UTF8_CHARSET);
        try {
            writer.write(content);
        }
        catch(Throwable throwable) {
            try {
                writer.close();
            }
            catch(Throwable ignored) {
            }
            throw throwable;
        }
        writer.close();
    }

    /**
     * Open and native session files are sorted together, while report files are sorted on their
     * own and appended afterwards, so every report follows every session file in the result.
     */
    public final ArrayList listPendingFiles() {
        ArrayList files = new ArrayList();
        files.addAll(FileStore.toList(((File)this.fileStore.openSessionsDir).listFiles()));
        files.addAll(FileStore.toList(((File)this.fileStore.nativeSessionsDir).listFiles()));
        Collections.sort(files, EventStore.NAME_COMPARATOR);
        List reports = FileStore.toList(((File)this.fileStore.reportsDir).listFiles());
        Collections.sort(reports, EventStore.NAME_COMPARATOR);
        files.addAll(reports);
        return files;
    }

    /**
     * Session IDs are the entry names in the sessions directory, in reverse natural string order.
     */
    public final NavigableSet listSessionIdsDescending() {
        return new TreeSet(FileStore.toList(((File)this.fileStore.sessionsDir).list())).descendingSet();
    }

    public final void persistEvent(Event event, String sessionId, boolean appendUnderscore) {
        String suffix;
        FileStore store = this.fileStore;
        int maxEvents = this.settings.getSettingsData().sessionData.maxCustomExceptionEvents;
        EventStore.SERIALIZER.getClass();
        String json = EventSerializer.adapter.serialize(event);
        AtomicInteger counter = this.eventCounter;
        int index = counter.getAndIncrement();
        Object[] args = new Object[1];
        args[0] = index;
        // Zero-padding to ten digits makes string order of names match numeric order, so index 7
        // becomes 0000000007 and sorts before 0000000012.
        String number = String.format(Locale.US, "%010d", args);
        if(appendUnderscore) {
            suffix = "_";
        }
        else {
            suffix = "";
        }
        try {
            EventStore.writeFile(store.sessionFile(sessionId, StringUtils.buildFileName("event", number, suffix)), json);
        }
        catch(IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        SessionFileFilter filter = new SessionFileFilter(3);
        store.getClass();
        // The directory is created if absent before it is listed.
        File sessionDir = new File((File)store.sessionsDir, sessionId);
        sessionDir.mkdirs();
        List files = FileStore.toList(sessionDir.listFiles(filter));
        Collections.sort(files, new NameComparator(4));
        // Trim the session's event files down to the configured limit
        int remaining = files.size();
        // Deletes files from the front of the sorted list until at most maxEvents remain: with 10
        // files and a limit of 8 the first 2 go, and a limit of zero or less deletes them all.
        for(Object file: files) {
            if(remaining <= maxEvents) {
                break;
            }
            FileStore.deleteFile(((File)file));
            --remaining;
        }
    }
}
