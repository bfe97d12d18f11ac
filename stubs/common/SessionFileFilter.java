/* Stand-in for the crash reporter's session file filters under the name the app's code uses. */
package common;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFileFilter implements FilenameFilter {
    public final int kind;

    public SessionFileFilter(int kind) {
        this.kind = kind;
    }

    // Kind 3 keeps event files; other kinds keep every file.
    @Override
    public boolean accept(File directory, String name) {
        return this.kind != 3 || name.startsWith("event");
    }
}
