/*
 * Callback contract for an extraction process: parameter and slice requests return a TaskResult,
 * while status, errors, slice confirmations, name lists and completion are reported without a
 * result.
 */
package app.background;

import app.tasks2.TaskResult;

import java.util.HashMap;
import java.util.List;

public interface ExtractionListener {
    TaskResult submitParams(HashMap dirs2);

    TaskResult requestSlice(int i, int extractoEngine, String location, String file);

    void onStatus(int statuses2);

    void onError(int err, String message);

    void confirmSlice(int i, int extractoEngine, String location, String file);

    void submitList(List names);

    void onFinished();
}
