/* Stand-in for Play Core's bound-service request runnable under the name the app's code uses. */
package I3;

import T2.i_2;

public class f_2 implements Runnable {
    public final i_2 source;

    public f_2(h_2 connection, i_2 source, i_2 other, Object callback) {
        this.source = source;
    }

    /** The review a test let the store offer; without one, the request fails. */
    @Override
    public void run() {
        if (H3.f_2.testReviewInfo != null) {
            source.b(H3.f_2.testReviewInfo);
        } else {
            source.c(new IllegalStateException("Review service unavailable"));
        }
    }
}
