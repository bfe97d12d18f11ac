/* Stand-in for the Mobile Ads media player listener under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public interface of {
}
