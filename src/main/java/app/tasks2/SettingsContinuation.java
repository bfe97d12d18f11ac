/*
 * Maps a settings object to a follow-up Task, possibly throwing checked errors.
 */
package app.tasks2;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface SettingsContinuation {
    Task handleSettings(Object obj) throws InterruptedException, ExecutionException, JSONException;
}
