/* Stand-in for a library status parcel (GMS internals) under the name the app's code uses. */
package g2;

public final class j_2 {
    public final int code;
    public final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
