/* Stand-in for a Mobile Ads internal validator under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.util.Map;

public class vm {
    public Sender b = new Sender();

    /** Sends a message map. */
    public static class Sender {
        public void d(Map message) {
        }
    }
}
