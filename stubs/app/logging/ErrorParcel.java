/* Stand-in for the Mobile Ads internal error parcel under the name the code uses. */
package app.logging;

public class ErrorParcel {
    public final int code;
    public final String message;

    public ErrorParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
