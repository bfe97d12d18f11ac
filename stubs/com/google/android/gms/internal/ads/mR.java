/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

public class mR {
    public final D3_2 owner;
    public final int pid;

    public mR(D3_2 owner, int pid) {
        this.owner = owner;
        this.pid = pid;
    }
}
