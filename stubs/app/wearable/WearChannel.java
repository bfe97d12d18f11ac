/* Stand-in for the Wear data-layer binder proxy under the name the code uses. */
package app.wearable;

import android.os.IBinder;

public class WearChannel {
    public String descriptor;
    public IBinder remote;
}
