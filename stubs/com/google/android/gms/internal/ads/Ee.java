/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

import app.reporting.ErrorInfo;

public class Ee {
    public static ErrorInfo c(Throwable th) {
        // 0 is the internal-error code.
        return new ErrorInfo(0, th.getMessage());
    }
}
