/* Stand-in for Play Core's ReviewException (an ApiException) under the name the app's code uses. */
package D3;

import com.google.android.gms.common.api.Status;

public class a_2 extends Exception {
    public final Status status;

    public a_2(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
