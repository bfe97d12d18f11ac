package sorting;

import java.util.Comparator;

import velnetec.android.vlcmobileremote.model.BrowseItem;

/**
 * Orders browse entries. Kind 5: by name, ignoring case. Kind 6: folders before files (a stable
 * sort keeps the name order inside each group).
 */
public class BrowseItemComparator implements Comparator<BrowseItem> {
    public final int kind;

    public BrowseItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(BrowseItem a, BrowseItem b) {
        if (this.kind == 6) {
            return Boolean.compare(!a.isDirectory(), !b.isDirectory());
        }
        String na = a.name == null ? "" : a.name;
        String nb = b.name == null ? "" : b.name;
        return na.compareToIgnoreCase(nb);
    }
}
