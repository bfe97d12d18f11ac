/* Stand-in for the GMS GoogleApi client handle under the name the app's code uses. */
package api;

import android.content.Context;

import client.RequestQueue;

public class ApiHandle {
    public final Context context;
    public final RequestQueue client = new RequestQueue();

    public ApiHandle(Context context, ApiOptions options) {
        this.context = context;
    }
}
