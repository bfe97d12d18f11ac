/* Stand-in for the Play Billing internal log client under the name the code uses. */
package app.core;

import com.google.android.gms.internal.play_billing.p1_2;

public class LogClient {
    public Object transport;
    public boolean failed;

    public void send(p1_2 event) {
    }
}
