/* Stand-in for the asset-pack bundle key helper under the name the app's code uses. */
package keys;

public final class PackKeys {
    private PackKeys() {
    }

    public static String key(String name, String packName) {
        return name + ":" + packName;
    }
}
