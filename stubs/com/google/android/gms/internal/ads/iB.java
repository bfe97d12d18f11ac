/* Stand-in for a Mobile Ads internal load config under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import adconfig.LoadSettings;

public class iB {
    public iB(Object parent, int primary, int secondary, boolean flag, LoadSettings settings) {
    }
}
