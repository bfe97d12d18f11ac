/* Stand-in for the Crashlytics metadata file store under the name the code uses. */
package app.metadata;

import app.files.FileStoreRoot;

public class MetadataFiles {
    public final FileStoreRoot root;

    public MetadataFiles(FileStoreRoot root) {
        this.root = root;
    }
}
