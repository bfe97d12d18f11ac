/* Stand-in for GMS's zzs-style ServiceConnection wrapper (not tracked) under the name the app's code uses. */
package app.purchase;

import android.content.ServiceConnection;

public interface ProxyConnection extends ServiceConnection {
}
