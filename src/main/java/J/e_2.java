package J;

import java.util.Comparator;

import velnetec.android.vlcmobileremote.model.BrowseItem;

/**
 * The browse list's sort orders (BrowseAdapter.sortItems): kinds 8 and 9 by name, 10 and 11 by
 * file extension, 12 and 13 by date, and 14 puts folders before files (applied last, so it keeps
 * the chosen order within folders and within files).
 */
public final class e_2 implements Comparator<BrowseItem> {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(BrowseItem a, BrowseItem b) {
        switch (kind) {
            case 8:
            case 9:
                return a.name.compareToIgnoreCase(b.name);
            case 10:
            case 11: {
                int byExtension = extension(a.name).compareToIgnoreCase(extension(b.name));
                return byExtension != 0 ? byExtension : a.name.compareToIgnoreCase(b.name);
            }
            case 12:
            case 13:
                return Long.compare(a.creationTime, b.creationTime);
            default:
                return Boolean.compare(!a.isDirectory(), !b.isDirectory());
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }
}
