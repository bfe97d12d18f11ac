/* Stand-in for WorkManager's WorkSpec under the name the app's code uses. */
package y1;

import p1.c_2;
import p1.f_2;

public class p_2 {
    public String a;
    public int b;
    public String c;
    public String d;
    public f_2 e;
    public f_2 f;
    public long g;
    public long h;
    public long i;
    public c_2 j;
    public int k;
    public int l;
    public long m;
    public long n;
    public long o;
    public long p;
    public boolean q;
    public int r;
    public int s;
    public long u;
    public int v;
    public int w;

    /**
     * The mask is ignored: Kotlin's default-argument constructor reads its bits to swap marked
     * parameters for WorkSpec defaults, while this stub stores every argument as passed.
     */
    public p_2(String id, int state, String workerClassName, String inputMergerClassName, f_2 input, f_2 output,
            long initialDelay, long intervalDuration, long flexDuration, c_2 constraints, int runAttemptCount,
            int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration,
            long scheduleRequestedAt, boolean expedited, int outOfQuotaPolicy, int periodCount,
            long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration, int stopReason, int mask) {
        this.a = id;
        this.b = state;
        this.c = workerClassName;
        this.d = inputMergerClassName;
        this.e = input != null ? input : new f_2(null);
        this.f = output != null ? output : new f_2(null);
        this.g = initialDelay;
        this.h = intervalDuration;
        this.i = flexDuration;
        this.j = constraints != null ? constraints : new c_2();
        this.k = runAttemptCount;
        this.l = backoffPolicy;
        this.m = backoffDelayDuration;
        this.n = lastEnqueueTime;
        this.o = minimumRetentionDuration;
        this.p = scheduleRequestedAt;
        this.q = expedited;
        this.r = outOfQuotaPolicy;
        this.s = periodCount;
        this.u = nextScheduleTimeOverride;
        this.v = nextScheduleTimeOverrideGeneration;
        this.w = stopReason;
    }
}
