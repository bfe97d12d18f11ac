/* Stand-in for the Play asset-pack storage under the name the code uses. */
package app.store;

import android.content.Context;

import java.io.File;

import app.inject.ProviderWrapper;

public class DirectoryStore {
    public static final Object DEFAULT = null;

    public DirectoryStore(File directory, StoreConfig config, Context context, StoreExecutor executor, ProviderWrapper lazy) {
    }
}
