/* Stand-in for a Google Analytics for Firebase (Measurement) internal class under the name the code uses. */
package app.analytics;

import android.database.sqlite.SQLiteDatabase;

public class UploadQueue {
    public Object service;
    public SQLiteDatabase database;

    public void assertOnWorker() {
    }

    public void assertActive() {
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public UploadBatch createBatch(String appId, long rowId, byte[] batch, String uri, String headers, int type, int retries, long created, long associatedRow, long lastUpload) {
        UploadBatch uploadBatch = new UploadBatch();
        uploadBatch.destination = uri;
        return uploadBatch;
    }

    public void delete(Long rowId) {
    }

    public void incrementRetryCount(Long rowId) {
    }
}
