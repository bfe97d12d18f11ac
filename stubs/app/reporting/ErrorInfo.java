/* Stand-in for the Mobile Ads internal error value under the second name the code uses (same as x0_2). */
package app.reporting;

public class ErrorInfo extends x0_2 {
    public int code;
    public String message;

    public ErrorInfo(int code, String message) {
        super(code, message);
        this.code = code;
        this.message = message;
    }
}
