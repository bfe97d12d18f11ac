/* Stand-in for the Measurement job service host under the name the code uses. */
package app.analytics;

import android.app.job.JobParameters;

public interface JobService {
    void finishJob(JobParameters params);
}
