/* Stand-in for Play Core's requestReviewFlow callback under the name the app's code uses. */
package H3;

import T2.i_2;

public class d_2 {
    public final f_2 service;
    public final i_2 source;

    public d_2(f_2 service, i_2 source, i_2 other) {
        this.service = service;
        this.source = source;
    }
}
