/* Stand-in for Mobile Ads' LoadAdError under the name the app's code uses. */
package W1;

/** A failed ad load: code A and message B. */
public class j_2 {
    public final int A;
    public final Object B;

    public j_2(int code, String message) {
        this.A = code;
        this.B = message;
    }
}
