/* Stand-in for the Play asset-pack extraction listener under the name the app's code uses. */
package D3;

public class z0_2 {
    public T2.p_2 e(java.util.Map packVersions) {
        return null;
    }
}
