/* Stand-in for the crash reporter's file-name comparators under the name the app's code uses. */
package common;

import java.io.File;
import java.util.Comparator;

public final class NameComparator implements Comparator {
    public final int kind;

    public NameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((File) first).getName().compareTo(((File) second).getName());
    }
}
