/* Stand-in for firebase-encoders' EncodingException under the name the app's code uses. */
package n4;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
