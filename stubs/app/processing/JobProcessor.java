/* Stand-in for the WorkManager Processor under the name the code uses. */
package app.processing;

import app.core.StartExtras;

public class JobProcessor {
    public boolean startWork(ProcessorInput input, StartExtras extras) {
        return false;
    }
}
