/* Stand-in for the Play asset-pack storage under the name the app's code uses. */
package D3;

import java.io.File;

public class s_2 {
    public static E3.q_2 c;

    public File[] e() throws java.io.IOException { return new File[0]; }

    public String k(String packName) {
        return null;
    }

    public static long b(File file) {
        return 0L;
    }

    public File d() {
        return null;
    }
}
