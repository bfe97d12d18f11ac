/* Stand-in for the Crashlytics custom-attribute comparator under the name the code uses. */
package reports;

import java.util.Comparator;

import reportmodel.CustomAttribute;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((CustomAttribute) a).key.compareTo(((CustomAttribute) b).key);
    }
}
