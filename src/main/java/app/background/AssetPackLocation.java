/*
 * Immutable value pairing a pack path with an assets path, both possibly null. Equality, hashing
 * and the text form all use just these two fields; the text form also prints a fixed
 * packStorageMethod of 0.
 */
package app.background;

import app.text.StringBuilders;

public final class AssetPackLocation {
    public final String path;
    public final String assetsPath;

    public AssetPackLocation(String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssetPackLocation) {
            AssetPackLocation that2 = (AssetPackLocation) o;
            String pathB = that2.path;
            String pathA = this.path;
            // Null-safe match: two null paths count as equal, while a null and a non-null path do
            // not; the assets paths are then compared the same way.
            if ((pathA == null) ? pathB == null : pathA.equals(pathB)) {
                String assetsB = that2.assetsPath;
                String assetsA = this.assetsPath;
                if ((assetsA == null) ? assetsB == null : assetsA.equals(assetsB)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0. The path hash is folded with the constant and multiplied by 1000003
        // before the assets hash is XORed in, so objects that equals treats as equal hash alike.
        String str = this.path;
        int i = str == null ? 0 : str.hashCode();
        String str2 = this.assetsPath;
        // The constant already holds the hash of the fixed packStorageMethod of 0
        return (str2 != null ? str2.hashCode() : 0) ^ (i ^ 0xd5009d89) * 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("AssetPackLocation{packStorageMethod=0, path=").append(path)
                .append(", assetsPath="), assetsPath, "}");
    }
}
