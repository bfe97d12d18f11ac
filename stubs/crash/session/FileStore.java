/* Stand-in for the crash reporter's FileStore under the name the app's code uses. */
package crash.session;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps four directory fields; sessionFile creates sessionsDir/sessionId and returns a file inside
 * it.
 */
public class FileStore {
    public Object sessionsDir;
    public Object openSessionsDir;
    public Object nativeSessionsDir;
    public Object reportsDir;

    public static List toList(Object[] items) {
        return items == null ? new ArrayList() : new ArrayList(Arrays.asList(items));
    }

    public static void deleteFile(File file) {
        file.delete();
    }

    public File sessionFile(String sessionId, String fileName) {
        File directory = new File((File) this.sessionsDir, sessionId);
        directory.mkdirs();
        return new File(directory, fileName);
    }
}
