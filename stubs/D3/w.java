/* Stand-in for a Play asset-pack location under the name the app's code uses. */
package D3;

public class w {
    public final String a;
    public final String b;

    public w(String path, String assetsPath) { this.a = path; this.b = assetsPath; }
}
