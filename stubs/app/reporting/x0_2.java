/* Stand-in for a Mobile Ads internal error value under the name the app's code uses. */
package app.reporting;

public class x0_2 {
    public int z;
    public String A;

    public x0_2(int code, String message) {
        this.z = code;
        this.A = message;
    }
}
