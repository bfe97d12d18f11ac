/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

public class Jl {
    public Object c0;
}
