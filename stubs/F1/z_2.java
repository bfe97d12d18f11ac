/* Stand-in for the Mobile Ads AdError under the name the app's code uses. */
package F1;

public class z_2 {
    public int A;
    public Object B;
    public Object C;

    public z_2(int code, String message, String domain) {
        this.A = code;
        this.B = message;
        this.C = domain;
    }

    public Object d() {
        return this;
    }
}
