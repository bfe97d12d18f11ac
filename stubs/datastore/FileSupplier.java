/* Stand-in for the DataStore file supplier lambda under the name the app's code uses. */
package datastore;

import android.content.Context;

public class FileSupplier {
    public FileSupplier(Context context, int kind) {
    }
}
